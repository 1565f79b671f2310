/*
 * Binds the assignment_course_items layout, exposing a container, a divider, an image and two text
 * views as typed fields. inflate builds the tree and passes its root to bind; bind resolves the
 * five children in order and throws on the first absent one, so every field of a returned binding
 * is non-null.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class AssignmentCourseItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout courseItemLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAssignment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Reachable only through bind; all five children and the root are fixed for the binding's
   * lifetime.
   */
  private AssignmentCourseItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseItemLayout, @NonNull View divider,
      @NonNull AppCompatImageView ivAssignment, @NonNull TextView tvCount,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.courseItemLayout = courseItemLayout;
    this.divider = divider;
    this.ivAssignment = ivAssignment;
    this.tvCount = tvCount;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCourseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind sees this layout's root;
    // the addView below then honours attachToParent and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.assignment_course_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseItemsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.courseItemLayout;
      ConstraintLayout courseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseItemLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget carrying the divider id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAssignment;
      AppCompatImageView ivAssignment = ViewBindings.findChildViewById(rootView, id);
      if (ivAssignment == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; courseItemLayout is a separate child found by id, not
      // this root.
      return new AssignmentCourseItemsBinding((ConstraintLayout) rootView, courseItemLayout,
          divider, ivAssignment, tvCount, tvCourseName);
    }
    // E.g. with tvCount absent, id stays R.id.tvCount, tvCourseName is never looked up, and the
    // exception text ends with the tvCount resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
