/*
 * Binds the service_past_fragment layout: a ConstraintLayout root, an included layout wrapped as a
 * RecyclerView4Binding, a ShimmerFrameLayout and the tvStudentId text view. bind finds the three
 * children by id in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiassb.R;

public final class ServicePastFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included view rather than the view itself, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private ServicePastFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView4Binding includeRV,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_past_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePastFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // Wraps the included view right after its null check, before the remaining lookups run.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      // The layout id is in snake case, shimmer_view_container, while the field is named
      // shimmerViewContainer; a rename of either must keep this lookup in step.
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

      // Built only after all three lookups succeed. The root cast here throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ServicePastFragmentBinding((ConstraintLayout) rootView, binding_includeRV,
          shimmerViewContainer, tvStudentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
