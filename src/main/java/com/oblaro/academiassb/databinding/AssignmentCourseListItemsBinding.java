/*
 * Binds the assignment_course_list_items layout, exposing an assignment container, divider, two
 * images and three text views through public final fields. inflate builds the view tree and passes
 * its root to bind, which looks up all seven children in a fixed order. The first missing child
 * ends the lookup and produces an exception naming its id, so a binding is returned only when
 * every view is present.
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

public final class AssignmentCourseListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assignmentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final TextView tvAssignment;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFacultyName;

  /**
   * Invoked only by bind with references already checked for null; the binding never swaps or
   * clears them.
   */
  private AssignmentCourseListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assignmentContainer, @NonNull View divider,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivCalendar,
      @NonNull TextView tvAssignment, @NonNull TextView tvDueDate, @NonNull TextView tvFacultyName) {
    this.rootView = rootView;
    this.assignmentContainer = assignmentContainer;
    this.divider = divider;
    this.ivArrow1 = ivArrow1;
    this.ivCalendar = ivCalendar;
    this.tvAssignment = tvAssignment;
    this.tvDueDate = tvDueDate;
    this.tvFacultyName = tvFacultyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCourseListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching by hand keeps root
    // equal to this layout's own root, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.assignment_course_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseListItemsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.assignmentContainer;
      ConstraintLayout assignmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignmentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is bound as a plain View, so any widget type with this id in the layout
      // satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tvAssignment;
      TextView tvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignment == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvFacultyName;
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; assignmentContainer is a distinct child found by id
      // above, not the root.
      return new AssignmentCourseListItemsBinding((ConstraintLayout) rootView, assignmentContainer,
          divider, ivArrow1, ivCalendar, tvAssignment, tvDueDate, tvFacultyName);
    }
    // E.g. when ivCalendar is absent the break leaves id as R.id.ivCalendar, the three text views
    // are never searched for, and the message reports the ivCalendar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
