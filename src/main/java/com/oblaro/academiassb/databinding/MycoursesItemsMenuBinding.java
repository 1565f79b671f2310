/*
 * Binds the course action menu, a LinearLayout holding rows and labels for attendance, course
 * sessions, homework and the timetable, into typed fields. inflate produces the view tree, and
 * bind resolves eight child views by id. The root is not looked up but cast, and it is stored
 * twice: once as the private root and once as llPopup. bind either finds every view and returns
 * the binding, or throws on the first missing id.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class MycoursesItemsMenuBinding implements ViewBinding {
  /**
   * Holds the same object as llPopup, since bind passes the cast root for both.
   */
  private final LinearLayout rootView;

  public final LinearLayout llAttendance;

  public final LinearLayout llCourseSession;

  public final LinearLayout llHomeworkAssignment;

  /**
   * Not looked up by id; it is the root view itself, so getRoot and llPopup return the same
   * object.
   */
  public final LinearLayout llPopup;

  public final LinearLayout llTimeTable;

  public final TextView tvAttendance;

  public final TextView tvCourseSession;

  public final TextView tvHomeworkAssignment;

  public final TextView tvTimetable;

  /**
   * Only bind constructs instances, and it passes non-null views for every parameter.
   */
  private MycoursesItemsMenuBinding(LinearLayout rootView,
      LinearLayout llAttendance, LinearLayout llCourseSession,
      LinearLayout llHomeworkAssignment, LinearLayout llPopup,
      LinearLayout llTimeTable, TextView tvAttendance,
      TextView tvCourseSession, TextView tvHomeworkAssignment,
      TextView tvTimetable) {
    this.rootView = rootView;
    this.llAttendance = llAttendance;
    this.llCourseSession = llCourseSession;
    this.llHomeworkAssignment = llHomeworkAssignment;
    this.llPopup = llPopup;
    this.llTimeTable = llTimeTable;
    this.tvAttendance = tvAttendance;
    this.tvCourseSession = tvCourseSession;
    this.tvHomeworkAssignment = tvHomeworkAssignment;
    this.tvTimetable = tvTimetable;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MycoursesItemsMenuBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  public static MycoursesItemsMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below; a null parent with attachToParent set to true fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.mycourses_items_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MycoursesItemsMenuBinding bind(View rootView) {
    // Set before each search, so the throw below reports the view that was actually missing.
    int id;
    missingId: {
      id = R.id.llAttendance;
      LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }

      id = R.id.llCourseSession;
      LinearLayout llCourseSession = ViewBindings.findChildViewById(rootView, id);
      if (llCourseSession == null) {
        break missingId;
      }

      id = R.id.llHomeworkAssignment;
      LinearLayout llHomeworkAssignment = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkAssignment == null) {
        break missingId;
      }

      // The root view itself is the popup container
      LinearLayout llPopup = (LinearLayout) rootView;

      // Because the root is cast just before this lookup, a root that is not a LinearLayout throws
      // ClassCastException before llTimeTable or any later id is checked.
      id = R.id.llTimeTable;
      LinearLayout llTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTable == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvCourseSession;
      TextView tvCourseSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSession == null) {
        break missingId;
      }

      id = R.id.tvHomeworkAssignment;
      TextView tvHomeworkAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkAssignment == null) {
        break missingId;
      }

      id = R.id.tvTimetable;
      TextView tvTimetable = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetable == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in llPopup.
      return new MycoursesItemsMenuBinding((LinearLayout) rootView, llAttendance, llCourseSession,
          llHomeworkAssignment, llPopup, llTimeTable, tvAttendance, tvCourseSession,
          tvHomeworkAssignment, tvTimetable);
    }
    // If only tvTimetable is absent, every earlier check passes and id equals R.id.tvTimetable
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
