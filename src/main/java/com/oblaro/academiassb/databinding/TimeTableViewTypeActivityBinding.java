/*
 * Wraps the time_table_view_type_activity layout: an app bar with an included toolbar, plus
 * day-wise and course-wise containers, each with its own icon and label, two arrow images, two
 * dividers and a student-ID label. inflate creates the view tree and passes it to bind. bind
 * resolves fourteen children by ID in a fixed order, turns the toolbar include into a
 * ToolbarBinding, and hands everything to the private constructor. The first absent child stops
 * the sequence and raises an exception naming it, so a returned binding never has a null field.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class TimeTableViewTypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Holds a ToolbarBinding built from the include's root, not the include view itself; the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivCourseWise;

  @NonNull
  public final AppCompatImageView ivDayWise;

  /**
   * Typed as ConstraintLayout, as is llDayWise; the ll prefix does not mean LinearLayout here, and
   * a cast to LinearLayout would fail.
   */
  @NonNull
  public final ConstraintLayout llCourseWise;

  @NonNull
  public final ConstraintLayout llDayWise;

  /**
   * This is the same object as rootView, cast from the root in bind instead of found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * tvCourseWise and tvDayWise are plain TextView, while tvStudentId is AppCompatTextView; code
   * assigning between them must respect those types.
   */
  @NonNull
  public final TextView tvCourseWise;

  @NonNull
  public final TextView tvDayWise;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private TimeTableViewTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider1, @NonNull View divider2, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivArrow2,
      @NonNull AppCompatImageView ivCourseWise, @NonNull AppCompatImageView ivDayWise,
      @NonNull ConstraintLayout llCourseWise, @NonNull ConstraintLayout llDayWise,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCourseWise,
      @NonNull TextView tvDayWise, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.includeTB = includeTB;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivCourseWise = ivCourseWise;
    this.ivDayWise = ivDayWise;
    this.llCourseWise = llCourseWise;
    this.llDayWise = llDayWise;
    this.rootLayout = rootLayout;
    this.tvCourseWise = tvCourseWise;
    this.tvDayWise = tvDayWise;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableViewTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeTableViewTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.time_table_view_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableViewTypeActivityBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that was just found
    // missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs immediately on the include's root, before the remaining IDs from
      // ivArrow1 onward are checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      AppCompatImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivCourseWise;
      AppCompatImageView ivCourseWise = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseWise == null) {
        break missingId;
      }

      id = R.id.ivDayWise;
      AppCompatImageView ivDayWise = ViewBindings.findChildViewById(rootView, id);
      if (ivDayWise == null) {
        break missingId;
      }

      id = R.id.llCourseWise;
      ConstraintLayout llCourseWise = ViewBindings.findChildViewById(rootView, id);
      if (llCourseWise == null) {
        break missingId;
      }

      id = R.id.llDayWise;
      ConstraintLayout llDayWise = ViewBindings.findChildViewById(rootView, id);
      if (llDayWise == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of any other type throws ClassCastException
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCourseWise;
      TextView tvCourseWise = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseWise == null) {
        break missingId;
      }

      id = R.id.tvDayWise;
      TextView tvDayWise = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWise == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first argument and rootLayout are
      // the same object.
      return new TimeTableViewTypeActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, divider1, divider2, binding_includeTB, ivArrow1, ivArrow2, ivCourseWise,
          ivDayWise, llCourseWise, llDayWise, rootLayout, tvCourseWise, tvDayWise, tvStudentId);
    }
    // Example: if both ivArrow1 and ivDayWise are absent, only ivArrow1 is reported, because it is
    // checked earlier and the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
