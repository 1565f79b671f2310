/*
 * Binds the community_current_fragment layout: a ConstraintLayout root with an included recycler
 * layout, an AppCompatImageView ivAdd, a shimmer container and a student ID text view. inflate
 * creates the tree and passes its root to bind. bind resolves the four children in order, wrapping
 * the included one in RecyclerView4Binding, and throws a NullPointerException naming the first ID
 * not found.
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

public final class CommunityCurrentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, of the same RecyclerView4Binding type that
   * CircularListBinding uses for its includeRV.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private CommunityCurrentFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static CommunityCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root;
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.community_current_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCurrentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking includeRV reports that ID even if ivAdd and the others
      // are also absent.
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // May itself throw if the included layout lacks one of its own required children.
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

      // The ConstraintLayout cast fails with ClassCastException if the inflated root is of another
      // type.
      return new CommunityCurrentFragmentBinding((ConstraintLayout) rootView, binding_includeRV,
          ivAdd, shimmerViewContainer, tvStudentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
