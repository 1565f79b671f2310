/*
 * Exposes the views of one session_diary_course_list_items row through final fields: a divider,
 * two images, an inner container and three text views for faculty name, published date and
 * session. inflate produces the row and calls bind, and bind finds all seven child views or throws
 * before any instance exists. The root ConstraintLayout is kept privately and returned by getRoot.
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

public final class SessionDiaryCourseListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final ConstraintLayout sessionContainer;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvPublishedDate;

  @NonNull
  public final TextView tvSession;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private SessionDiaryCourseListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivCalendar, @NonNull ConstraintLayout sessionContainer,
      @NonNull TextView tvFacultyName, @NonNull TextView tvPublishedDate,
      @NonNull TextView tvSession) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow1 = ivArrow1;
    this.ivCalendar = ivCalendar;
    this.sessionContainer = sessionContainer;
    this.tvFacultyName = tvFacultyName;
    this.tvPublishedDate = tvPublishedDate;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryCourseListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params written on the row's root element are not applied and the row
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attaching is left to the step below
    // so that bind gets the row root, not the parent.
    View root = inflater.inflate(R.layout.session_diary_course_list_items, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseListItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Seven lookups in fixed order; the first null leaves its id in id, so a row lacking both
      // ivCalendar and tvSession reports ivCalendar, which is checked first.
      id = R.id.divider;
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

      id = R.id.sessionContainer;
      ConstraintLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.tvFacultyName;
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName == null) {
        break missingId;
      }

      id = R.id.tvPublishedDate;
      TextView tvPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedDate == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another type raises ClassCastException once all
      // seven lookups succeed.
      return new SessionDiaryCourseListItemsBinding((ConstraintLayout) rootView, divider, ivArrow1,
          ivCalendar, sessionContainer, tvFacultyName, tvPublishedDate, tvSession);
    }
    // The full resource name, such as com.oblaro.academiassb:id/tvSession, identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the name in the message always belongs to one of the seven
    // child ids above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
