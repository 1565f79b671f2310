/*
 * Inflates or wraps the timetable_coursewise_detail_list_actvity tree and holds final references
 * to its LinearLayout root and seven TextViews. Both inflate overloads end in bind, which resolves
 * every child by ID once, so callers reach the views through fields instead of repeated searches.
 * A binding is created only when every child is present; otherwise bind throws and no partial
 * object exists.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.timetable_coursewise_detail_list_actvity.
 */
public final class TimetableCoursewiseDetailListActvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFaculty;

  @NonNull
  public final TextView tvMSLink;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvRoomNo;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * is non-null.
   */
  private TimetableCoursewiseDetailListActvityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDuration,
      @NonNull TextView tvFaculty, @NonNull TextView tvMSLink, @NonNull TextView tvMonthYear,
      @NonNull TextView tvRoomNo) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDuration = tvDuration;
    this.tvFaculty = tvFaculty;
    this.tvMSLink = tvMSLink;
    this.tvMonthYear = tvMonthYear;
    this.tvRoomNo = tvRoomNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableCoursewiseDetailListActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableCoursewiseDetailListActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timetable_coursewise_detail_list_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableCoursewiseDetailListActvityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null and breaks out
    // of the labeled block, id still names the first missing child, and the later children are not
    // searched.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFaculty;
      TextView tvFaculty = ViewBindings.findChildViewById(rootView, id);
      if (tvFaculty == null) {
        break missingId;
      }

      id = R.id.tvMSLink;
      TextView tvMSLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMSLink == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvRoomNo;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new TimetableCoursewiseDetailListActvityBinding((LinearLayout) rootView, tvDate, tvDay,
          tvDuration, tvFaculty, tvMSLink, tvMonthYear, tvRoomNo);
    }
    // Example: if tvDate is found but tvDay is absent, id holds R.id.tvDay and the message ends in
    // that resource's full name, such as com.oblaro.academiassb:id/tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
