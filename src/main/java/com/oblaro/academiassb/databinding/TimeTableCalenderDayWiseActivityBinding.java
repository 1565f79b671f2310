/*
 * Holds typed references to the views of the time_table_calender_day_wise_activity layout. These
 * are an app bar, a color info row, a content area, a kizitonwose calendar with a month-year label
 * and next and previous images, a RecyclerView, a SwipeRefreshLayout, a time table row, and text
 * views for the classes schedule, a holiday and a student ID. Either inflate overload produces the
 * ConstraintLayout tree and hands it to bind. bind resolves thirteen IDs one after another and
 * constructs the holder only if all are found; any missing ID aborts with a NullPointerException
 * naming it. The root is cast, not looked up, and also fills constraintLayoutRoot.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendarview.CalendarView;
import com.oblaro.academiassb.R;

public final class TimeTableCalenderDayWiseActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; constraintLayoutRoot is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up by the resource ID color_info_ll.
   */
  @NonNull
  public final LinearLayout colorInfoLl;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is the calendar widget type from com.kizitonwose.calendarview, not
   * android.widget.CalendarView. The view with the exFiveCalendar ID must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CalendarView exFiveCalendar;

  @NonNull
  public final TextView exFiveMonthYearText;

  @NonNull
  public final ImageView exFiveNextMonthImage;

  @NonNull
  public final ImageView exFivePreviousMonthImage;

  @NonNull
  public final RecyclerView exFiveRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout timeTableRL;

  @NonNull
  public final TextView tvClassesSchedule;

  @NonNull
  public final TextView tvHoliday;

  /**
   * Typed as AppCompatTextView, a narrower type than the plain TextView fields. The view with this
   * ID must be an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  private TimeTableCalenderDayWiseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout colorInfoLl,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull ConstraintLayout contentLayout,
      @NonNull CalendarView exFiveCalendar, @NonNull TextView exFiveMonthYearText,
      @NonNull ImageView exFiveNextMonthImage, @NonNull ImageView exFivePreviousMonthImage,
      @NonNull RecyclerView exFiveRv, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull LinearLayout timeTableRL, @NonNull TextView tvClassesSchedule,
      @NonNull TextView tvHoliday, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.colorInfoLl = colorInfoLl;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.contentLayout = contentLayout;
    this.exFiveCalendar = exFiveCalendar;
    this.exFiveMonthYearText = exFiveMonthYearText;
    this.exFiveNextMonthImage = exFiveNextMonthImage;
    this.exFivePreviousMonthImage = exFivePreviousMonthImage;
    this.exFiveRv = exFiveRv;
    this.swipeContainer = swipeContainer;
    this.timeTableRL = timeTableRL;
    this.tvClassesSchedule = tvClassesSchedule;
    this.tvHoliday = tvHoliday;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableCalenderDayWiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container provides layout parameters and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeTableCalenderDayWiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout parameters. The
    // addView below attaches only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.time_table_calender_day_wise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableCalenderDayWiseActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      // The order of these checks decides which ID the error names when several are missing. For
      // example, if exFiveRv and tvHoliday are both absent, only exFiveRv is reported, because it
      // is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.color_info_ll;
      LinearLayout colorInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (colorInfoLl == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.exFiveCalendar;
      CalendarView exFiveCalendar = ViewBindings.findChildViewById(rootView, id);
      if (exFiveCalendar == null) {
        break missingId;
      }

      id = R.id.exFiveMonthYearText;
      TextView exFiveMonthYearText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveMonthYearText == null) {
        break missingId;
      }

      id = R.id.exFiveNextMonthImage;
      ImageView exFiveNextMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFiveNextMonthImage == null) {
        break missingId;
      }

      id = R.id.exFivePreviousMonthImage;
      ImageView exFivePreviousMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFivePreviousMonthImage == null) {
        break missingId;
      }

      id = R.id.exFiveRv;
      RecyclerView exFiveRv = ViewBindings.findChildViewById(rootView, id);
      if (exFiveRv == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.timeTableRL;
      LinearLayout timeTableRL = ViewBindings.findChildViewById(rootView, id);
      if (timeTableRL == null) {
        break missingId;
      }

      id = R.id.tvClassesSchedule;
      TextView tvClassesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesSchedule == null) {
        break missingId;
      }

      id = R.id.tvHoliday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      // This is the last lookup. If only this view is missing, the twelve views already found are
      // discarded and the error names tvStudentId.
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new TimeTableCalenderDayWiseActivityBinding((ConstraintLayout) rootView, appBarLayout,
          colorInfoLl, constraintLayoutRoot, contentLayout, exFiveCalendar, exFiveMonthYearText,
          exFiveNextMonthImage, exFivePreviousMonthImage, exFiveRv, swipeContainer, timeTableRL,
          tvClassesSchedule, tvHoliday, tvStudentId);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null, and
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
