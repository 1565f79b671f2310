/*
 * Binds drive_hyperlink_fragment with the same structure as DriveFileFragmentBinding: an included
 * RecyclerView4 layout, a ShimmerFrameLayout and a student-id text view under a ConstraintLayout
 * root. bind resolves the include into a nested binding first, then the two plain views. It
 * returns a complete instance or throws.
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

public final class DriveHyperlinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included layout, built by RecyclerView4Binding.bind from the included view.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * This field is filled from the view whose id is shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private DriveHyperlinkFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static DriveHyperlinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveHyperlinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root this fragment's own ConstraintLayout. Manual attaching requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.drive_hyperlink_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveHyperlinkFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The nested bind runs before the shimmer and text lookups, so a failure inside it comes
      // before either of them is checked.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      // The id is shimmer_view_container, not a camel-case match of the field name, so both must
      // change together.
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

      // The root must be a ConstraintLayout or the cast throws.
      return new DriveHyperlinkFragmentBinding((ConstraintLayout) rootView, binding_includeRV,
          shimmerViewContainer, tvStudentId);
    }
    // The message names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
