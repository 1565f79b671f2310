/*
 * Holds resolved references for one timetable_timeline_items row: a LinearLayout root containing a
 * CardView, a TimelineView marker and four TextViews. inflate builds the views, and bind resolves
 * the six children by ID in a fixed order, producing a binding only when all are present. The
 * references are final, so the row's views can be updated repeatedly without searching the tree
 * again.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.timetable_timeline_items.
 */
public final class TimetableTimelineItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Marker view from the timelineview library; its layout ID is time_marker, not timeMarker.
   */
  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFaculty;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field values come only from bind, after each lookup has succeeded, which is why every
   * parameter can be marked NonNull.
   */
  private TimetableTimelineItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TimelineView timeMarker, @NonNull TextView tvDate, @NonNull TextView tvFaculty,
      @NonNull TextView tvRoomNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.timeMarker = timeMarker;
    this.tvDate = tvDate;
    this.tvFaculty = tvFaculty;
    this.tvRoomNo = tvRoomNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableTimelineItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableTimelineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the same view is both
    // attached and bound. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.timetable_timeline_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableTimelineItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardView, time_marker, tvDate, tvFaculty, tvRoomNo, tvTitle. The
    // first null ends the block and leaves id set to that child's ID.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.time_marker;
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFaculty;
      TextView tvFaculty = ViewBindings.findChildViewById(rootView, id);
      if (tvFaculty == null) {
        break missingId;
      }

      id = R.id.tvRoomNo;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TimetableTimelineItemsBinding((LinearLayout) rootView, cardView, timeMarker,
          tvDate, tvFaculty, tvRoomNo, tvTitle);
    }
    // Example: if only tvRoomNo is absent, the first four lookups succeed, id becomes
    // R.id.tvRoomNo, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
