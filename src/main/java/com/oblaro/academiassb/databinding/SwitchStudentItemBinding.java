/*
 * Holds the three views of a switch_student_item layout under a RelativeLayout root: a tick icon,
 * a student picture of the app's CircularImage type, and the student name. The inflate overloads
 * create the views and pass the root to bind, which finds greenTick, studentImage and studentName
 * in that order and throws at the first one missing.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CircularImage;

public final class SwitchStudentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView greenTick;

  /**
   * Declared as CircularImage, so the view under studentImage must be that type or a subclass of
   * it.
   */
  @NonNull
  public final CircularImage studentImage;

  @NonNull
  public final TextView studentName;

  private SwitchStudentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView greenTick, @NonNull CircularImage studentImage,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.greenTick = greenTick;
    this.studentImage = studentImage;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchStudentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.greenTick;
      AppCompatImageView greenTick = ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.studentImage;
      // The generic lookup's cast happens at this assignment, so a non-CircularImage view under
      // this id throws ClassCastException here.
      CircularImage studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new SwitchStudentItemBinding((RelativeLayout) rootView, greenTick, studentImage,
          studentName);
    }
    // Example: with greenTick and studentImage present but studentName absent, id holds
    // R.id.studentName and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
