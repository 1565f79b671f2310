/*
 * Holds typed references to thirteen child views of the item_custom_response_attendance layout:
 * four LinearLayouts, three ExpandedListViews, two Spaces and four TextViews, under a LinearLayout
 * root. Callers get an instance only through the inflate overloads or bind. inflate turns the
 * layout resource into views and passes the root to bind. bind looks up each child in a fixed
 * order and either returns a binding whose fields are all non-null or throws an exception naming
 * the first id it could not find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

public final class ItemCustomResponseAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set once by the private constructor, so a binding never changes its
   * views; binding another root takes a new instance.
   */
  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final ExpandedListView lvAttendanceCourse;

  @NonNull
  public final ExpandedListView lvAttendanceProgram;

  @NonNull
  public final ExpandedListView lvAttendanceSession;

  /**
   * The Space views are required like all the others: if either id is removed from the layout,
   * bind throws instead of returning.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvAttendanceCourse;

  @NonNull
  public final TextView tvAttendanceProgram;

  @NonNull
  public final TextView tvAttendanceSession;

  @NonNull
  public final TextView tvIncomingTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCustomResponseAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llProgram,
      @NonNull LinearLayout llResponse, @NonNull LinearLayout llSession,
      @NonNull ExpandedListView lvAttendanceCourse, @NonNull ExpandedListView lvAttendanceProgram,
      @NonNull ExpandedListView lvAttendanceSession, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvAttendanceCourse, @NonNull TextView tvAttendanceProgram,
      @NonNull TextView tvAttendanceSession, @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.llCourse = llCourse;
    this.llProgram = llProgram;
    this.llResponse = llResponse;
    this.llSession = llSession;
    this.lvAttendanceCourse = lvAttendanceCourse;
    this.lvAttendanceProgram = lvAttendanceProgram;
    this.lvAttendanceSession = lvAttendanceSession;
    this.space1 = space1;
    this.space2 = space2;
    this.tvAttendanceCourse = tvAttendanceCourse;
    this.tvAttendanceProgram = tvAttendanceProgram;
    this.tvAttendanceSession = tvAttendanceSession;
    this.tvIncomingTime = tvIncomingTime;
  }

  /**
   * Returns the same root object that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomResponseAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomResponseAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach set to false. A true
    // attachToParent then adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_response_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomResponseAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, then breaks out on null. After a break, id therefore holds
    // the first missing view's id, and later lookups are skipped.
    missingId: {
      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.llProgram;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.llResponse;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.llSession;
      LinearLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.lvAttendanceCourse;
      ExpandedListView lvAttendanceCourse = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceCourse == null) {
        break missingId;
      }

      id = R.id.lvAttendanceProgram;
      ExpandedListView lvAttendanceProgram = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceProgram == null) {
        break missingId;
      }

      id = R.id.lvAttendanceSession;
      ExpandedListView lvAttendanceSession = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceSession == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvAttendanceCourse;
      TextView tvAttendanceCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceCourse == null) {
        break missingId;
      }

      id = R.id.tvAttendanceProgram;
      TextView tvAttendanceProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceProgram == null) {
        break missingId;
      }

      id = R.id.tvAttendanceSession;
      TextView tvAttendanceSession = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceSession == null) {
        break missingId;
      }

      // This is the last of the thirteen lookups; reaching the return below means all of them were
      // found.
      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // after every lookup has passed.
      return new ItemCustomResponseAttendanceBinding((LinearLayout) rootView, llCourse, llProgram,
          llResponse, llSession, lvAttendanceCourse, lvAttendanceProgram, lvAttendanceSession,
          space1, space2, tvAttendanceCourse, tvAttendanceProgram, tvAttendanceSession,
          tvIncomingTime);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, if
    // llCourse is found but llProgram is not, the message ends in id/llProgram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
