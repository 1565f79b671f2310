/*
 * Gives typed access to one row of the session_diary_course_items layout: a divider, an image, an
 * inner layout and two text views for a count and a course name. inflate creates the row and hands
 * its root to bind, and bind finds each of the five child views or throws, so a constructed
 * instance never holds a null field.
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

public final class SessionDiaryCourseItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivSessionDiary;

  @NonNull
  public final ConstraintLayout sessionItemLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseName;

  private SessionDiaryCourseItemsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivSessionDiary, @NonNull ConstraintLayout sessionItemLayout,
      @NonNull TextView tvCount, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSessionDiary = ivSessionDiary;
    this.sessionItemLayout = sessionItemLayout;
    this.tvCount = tvCount;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryCourseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the row's root element are not applied
    // and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params from that
    // parent and still returns the row itself for bind.
    View root = inflater.inflate(R.layout.session_diary_course_items, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches below rootView and stops at the first missing view; with divider and
      // ivSessionDiary found but sessionItemLayout absent, id still holds R.id.sessionItemLayout
      // when the block is left.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSessionDiary;
      AppCompatImageView ivSessionDiary = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionDiary == null) {
        break missingId;
      }

      id = R.id.sessionItemLayout;
      ConstraintLayout sessionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemLayout == null) {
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

      // The cast assumes the row's top element is a ConstraintLayout; any other root type throws
      // ClassCastException here after all five lookups have passed.
      return new SessionDiaryCourseItemsBinding((ConstraintLayout) rootView, divider,
          ivSessionDiary, sessionItemLayout, tvCount, tvCourseName);
    }
    // The resource name has the form package:type/entry, for example
    // com.oblaro.academiassb:id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, so the named id is always one of the five child ids above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
