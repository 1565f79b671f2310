/*
 * Wraps the timetable_coursewise_calendar_activity layout, which combines a calendar, a list, date
 * and session labels and a student-ID label under an app bar with an included toolbar. inflate
 * creates the view tree and passes it to bind. bind resolves ten children by ID in a fixed order,
 * turns the toolbar include into a ToolbarBinding, and uses the cast root as rootLayout. If any
 * lookup returns null, bind stops and throws an exception naming that ID, so every field of a
 * returned binding is non-null.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class TimetableCoursewiseCalendarActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is com.applandeo.materialcalendarview.CalendarView, not android.widget.CalendarView. Code
   * using this field must call the applandeo API.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * llCalendar and llSessionDetails are LinearLayouts, unlike the ConstraintLayout containers
   * elsewhere on this screen.
   */
  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llSessionDetails;

  /**
   * The list is a direct RecyclerView field here. The day-wise details screen instead reaches its
   * list through the included RecyclerView1Binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, obtained by casting rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSessions;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private TimetableCoursewiseCalendarActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout contentLayout, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llSessionDetails,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvDate, @NonNull TextView tvSessions,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendarView = calendarView;
    this.contentLayout = contentLayout;
    this.includeTB = includeTB;
    this.llCalendar = llCalendar;
    this.llSessionDetails = llSessionDetails;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
    this.tvSessions = tvSessions;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableCoursewiseCalendarActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableCoursewiseCalendarActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_coursewise_calendar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableCoursewiseCalendarActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after the block names whichever view broke
    // out first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before llCalendar and the later IDs are
      // checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llSessionDetails;
      LinearLayout llSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSessionDetails == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSessions;
      TextView tvSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvSessions == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Swapping same-typed ones such as
      // llCalendar and llSessionDetails, or tvDate and tvSessions, would still compile but bind
      // the wrong views.
      return new TimetableCoursewiseCalendarActivityBinding((ConstraintLayout) rootView,
          appBarLayout, calendarView, contentLayout, binding_includeTB, llCalendar,
          llSessionDetails, recyclerView, rootLayout, tvDate, tvSessions, tvStudentId);
    }
    // Example: if calendarView is absent, id is R.id.calendarView and the message ends with its
    // package:id/calendarView name; contentLayout and later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
