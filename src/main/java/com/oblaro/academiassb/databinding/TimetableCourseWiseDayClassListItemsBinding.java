/*
 * Wraps the timetable_course_wise_day_class_list_items layout: a RelativeLayout root holding six
 * TextViews in two sets of time, class room and faculty, with the second set's IDs ending in 1.
 * bind resolves them in the fixed order tvClassRoom, tvClassRoom1, tvFaculty, tvFaculty1, tvTime,
 * tvTime1. It throws on the first absent ID; otherwise the constructor stores the found views as
 * they are.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class TimetableCourseWiseDayClassListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClassRoom;

  /**
   * A separate view from tvClassRoom with its own ID; writing to one does not change the other.
   * The same holds for tvFaculty1 and tvTime1.
   */
  @NonNull
  public final TextView tvClassRoom1;

  @NonNull
  public final TextView tvFaculty;

  @NonNull
  public final TextView tvFaculty1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  private TimetableCourseWiseDayClassListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClassRoom, @NonNull TextView tvClassRoom1, @NonNull TextView tvFaculty,
      @NonNull TextView tvFaculty1, @NonNull TextView tvTime, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.tvClassRoom = tvClassRoom;
    this.tvClassRoom1 = tvClassRoom1;
    this.tvFaculty = tvFaculty;
    this.tvFaculty1 = tvFaculty1;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableCourseWiseDayClassListItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's
    // layout attributes from XML are not applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableCourseWiseDayClassListItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.timetable_course_wise_day_class_list_items, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableCourseWiseDayClassListItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception, with id left at the
    // ID that failed.
    missingId: {
      id = R.id.tvClassRoom;
      TextView tvClassRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRoom == null) {
        break missingId;
      }

      id = R.id.tvClassRoom1;
      TextView tvClassRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRoom1 == null) {
        break missingId;
      }

      id = R.id.tvFaculty;
      TextView tvFaculty = ViewBindings.findChildViewById(rootView, id);
      if (tvFaculty == null) {
        break missingId;
      }

      id = R.id.tvFaculty1;
      TextView tvFaculty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaculty1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new TimetableCourseWiseDayClassListItemsBinding((RelativeLayout) rootView,
          tvClassRoom, tvClassRoom1, tvFaculty, tvFaculty1, tvTime, tvTime1);
    }
    // Example: a layout missing only tvTime reaches this point with id equal to R.id.tvTime, after
    // the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
