/*
 * Binds drive_file_fragment: a ConstraintLayout root holding an included RecyclerView4 layout, a
 * ShimmerFrameLayout and a student-id text view. bind first resolves the include into a nested
 * RecyclerView4Binding, then the other two views, and builds the instance only if all are present.
 * It has the same shape as DriveHyperlinkFragmentBinding but inflates a different layout.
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

public final class DriveFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout; its inner views are reached through its fields.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * The field name is camel case, but the lookup in bind uses the id shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private DriveFileFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static DriveFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the fragment's own ConstraintLayout. Attaching happens only by the
    // explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.drive_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveFileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The include is bound before the shimmer and text lookups, so any failure in
      // RecyclerView4Binding.bind is raised ahead of those checks.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      // The id here is shimmer_view_container, which differs from the field name; renaming either
      // one must keep the layout id and this line in step.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DriveFileFragmentBinding((ConstraintLayout) rootView, binding_includeRV,
          shimmerViewContainer, tvStudentId);
    }
    // id holds whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
