/*
 * Binds the fragment_assignment_course layout: a ConstraintLayout root holding an included
 * recycler layout, a shimmer container and a student id text view. Both inflate methods end in
 * bind, which checks those children in that order. It throws a NullPointerException naming the
 * first missing id. The include is exposed as its own RecyclerView4Binding, so its views are
 * reached one level down.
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

public final class FragmentAssignmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private FragmentAssignmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView tvStudentId) {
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
  public static FragmentAssignmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. Attachment, if asked for, is a manual addView
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assignment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The include is bound before the shimmer lookup. A fault inside the included layout
      // therefore throws from RecyclerView4Binding.bind even when later views here are also
      // missing.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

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

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentAssignmentCourseBinding((ConstraintLayout) rootView, binding_includeRV,
          shimmerViewContainer, tvStudentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
