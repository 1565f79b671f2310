/*
 * Binds the k_calendar_day layout, which has a ConstraintLayout root, to a LinearLayout named
 * LLForDots, a day TextView and three plain View children. exFiveDayLayout is not a separate
 * child: it is the root itself, so it and rootView refer to the same object. bind looks up the
 * five children in order and casts the root, throwing for the first missing id.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class KCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLForDots;

  /**
   * This is the same object that getRoot returns, under the field name exFiveDayLayout.
   */
  @NonNull
  public final ConstraintLayout exFiveDayLayout;

  @NonNull
  public final TextView exFiveDayText;

  /**
   * The three dot fields are typed as plain View, so callers get only View methods without
   * casting.
   */
  @NonNull
  public final View viewForClassDot;

  @NonNull
  public final View viewForHolidayDot;

  @NonNull
  public final View viewForTodayDot;

  private KCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LLForDots,
      @NonNull ConstraintLayout exFiveDayLayout, @NonNull TextView exFiveDayText,
      @NonNull View viewForClassDot, @NonNull View viewForHolidayDot, @NonNull View viewForTodayDot) {
    this.rootView = rootView;
    this.LLForDots = LLForDots;
    this.exFiveDayLayout = exFiveDayLayout;
    this.exFiveDayText = exFiveDayText;
    this.viewForClassDot = viewForClassDot;
    this.viewForHolidayDot = viewForHolidayDot;
    this.viewForTodayDot = viewForTodayDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, the root is added
    // afterwards and the parent must be non-null.
    View root = inflater.inflate(R.layout.k_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LLForDots;
      LinearLayout LLForDots = ViewBindings.findChildViewById(rootView, id);
      if (LLForDots == null) {
        break missingId;
      }

      // Taken from the root directly instead of looked up, because the exFiveDayLayout id belongs
      // to the root, and findChildViewById searches only the root's children. A
      // non-ConstraintLayout root throws ClassCastException here, before the remaining lookups.
      ConstraintLayout exFiveDayLayout = (ConstraintLayout) rootView;

      id = R.id.exFiveDayText;
      TextView exFiveDayText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayText == null) {
        break missingId;
      }

      id = R.id.viewForClassDot;
      View viewForClassDot = ViewBindings.findChildViewById(rootView, id);
      if (viewForClassDot == null) {
        break missingId;
      }

      id = R.id.viewForHolidayDot;
      View viewForHolidayDot = ViewBindings.findChildViewById(rootView, id);
      if (viewForHolidayDot == null) {
        break missingId;
      }

      // This is the last of the five lookups; the root is not counted because it is cast, not
      // searched.
      id = R.id.viewForTodayDot;
      View viewForTodayDot = ViewBindings.findChildViewById(rootView, id);
      if (viewForTodayDot == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as exFiveDayLayout.
      return new KCalendarDayBinding((ConstraintLayout) rootView, LLForDots, exFiveDayLayout,
          exFiveDayText, viewForClassDot, viewForHolidayDot, viewForTodayDot);
    }
    // If viewForHolidayDot is missing, for example, the message ends in id/viewForHolidayDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
