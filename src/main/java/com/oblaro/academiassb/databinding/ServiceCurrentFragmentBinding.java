/*
 * Gives typed access to the four named children of the service_current_fragment layout. The
 * inflate methods build the tree and delegate to bind. bind finds each child by id, wraps the
 * included layout in RecyclerView4Binding and returns a new binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiassb.R;

public final class ServiceCurrentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A wrapper binding for the include, not the include's root view.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * Bound from the id shimmer_view_container; the field name is its camel-case form.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private ServiceCurrentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull AppCompatImageView ivAdd,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.ivAdd = ivAdd;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root. Attaching is done by addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.service_current_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCurrentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeRV;
      // Looked up as a plain View because RecyclerView4Binding.bind takes the include's root and
      // resolves its children itself.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ServiceCurrentFragmentBinding((ConstraintLayout) rootView, binding_includeRV,
          ivAdd, shimmerViewContainer, tvStudentId);
    }
    // Reports the id of the lookup that broke out. For example, if only ivAdd is absent, includeRV
    // has passed and id holds R.id.ivAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
