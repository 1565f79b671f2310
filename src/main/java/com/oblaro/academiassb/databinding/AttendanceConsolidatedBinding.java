/*
 * Binds the views of the attendance_consolidated layout to typed public fields: a LinearLayout
 * root holding eleven text views, two progress bars and a nested LinearLayout. inflate creates the
 * layout and passes its root to bind. bind looks up fourteen children by id in a fixed order, and
 * only then casts the root and calls the private constructor. Each field is therefore non-null in
 * any instance; when a view is missing, bind throws a NullPointerException naming the first absent
 * id and no binding is made.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class AttendanceConsolidatedBinding implements ViewBinding {
  /**
   * There is no rootLayout field here; the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorInfoLl;

  @NonNull
  public final ProgressBar pbAbsent2;

  @NonNull
  public final ProgressBar pbPresent2;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvAbsent2;

  @NonNull
  public final TextView tvAbsentPercentage2;

  @NonNull
  public final TextView tvAbsentValue2;

  @NonNull
  public final TextView tvConsolidated;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvPresent2;

  @NonNull
  public final TextView tvPresentPercentage2;

  @NonNull
  public final TextView tvPresentValue2;

  @NonNull
  public final TextView tvTotalClasses2;

  @NonNull
  public final TextView tvTotalClassesValue2;

  /**
   * Eleven of the parameters are TextViews, so the compiler cannot catch two of them passed in
   * swapped order; bind's call must keep this parameter order.
   */
  private AttendanceConsolidatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorInfoLl, @NonNull ProgressBar pbAbsent2,
      @NonNull ProgressBar pbPresent2, @NonNull TextView tvAbsent, @NonNull TextView tvAbsent2,
      @NonNull TextView tvAbsentPercentage2, @NonNull TextView tvAbsentValue2,
      @NonNull TextView tvConsolidated, @NonNull TextView tvPresent, @NonNull TextView tvPresent2,
      @NonNull TextView tvPresentPercentage2, @NonNull TextView tvPresentValue2,
      @NonNull TextView tvTotalClasses2, @NonNull TextView tvTotalClassesValue2) {
    this.rootView = rootView;
    this.colorInfoLl = colorInfoLl;
    this.pbAbsent2 = pbAbsent2;
    this.pbPresent2 = pbPresent2;
    this.tvAbsent = tvAbsent;
    this.tvAbsent2 = tvAbsent2;
    this.tvAbsentPercentage2 = tvAbsentPercentage2;
    this.tvAbsentValue2 = tvAbsentValue2;
    this.tvConsolidated = tvConsolidated;
    this.tvPresent = tvPresent;
    this.tvPresent2 = tvPresent2;
    this.tvPresentPercentage2 = tvPresentPercentage2;
    this.tvPresentValue2 = tvPresentValue2;
    this.tvTotalClasses2 = tvTotalClasses2;
    this.tvTotalClassesValue2 = tvTotalClassesValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceConsolidatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, returning the bare root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceConsolidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root, which bind
    // needs. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.attendance_consolidated, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceConsolidatedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // id is set before each search, so after a break it holds the first missing view's id. Lookups
    // stop at that view, leaving later ones unchecked.
    missingId: {
      // The resource id is color_info_ll while the field is colorInfoLl, so searching the layout
      // for the field name will not find this id.
      id = R.id.color_info_ll;
      LinearLayout colorInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (colorInfoLl == null) {
        break missingId;
      }

      id = R.id.pbAbsent2;
      // The assignment relies on the unchecked generic return of findChildViewById. A view of
      // another class under this id therefore throws ClassCastException instead of the
      // missing-view exception.
      ProgressBar pbAbsent2 = ViewBindings.findChildViewById(rootView, id);
      if (pbAbsent2 == null) {
        break missingId;
      }

      id = R.id.pbPresent2;
      ProgressBar pbPresent2 = ViewBindings.findChildViewById(rootView, id);
      if (pbPresent2 == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvAbsent2;
      TextView tvAbsent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent2 == null) {
        break missingId;
      }

      id = R.id.tvAbsentPercentage2;
      TextView tvAbsentPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentPercentage2 == null) {
        break missingId;
      }

      id = R.id.tvAbsentValue2;
      TextView tvAbsentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentValue2 == null) {
        break missingId;
      }

      id = R.id.tvConsolidated;
      TextView tvConsolidated = ViewBindings.findChildViewById(rootView, id);
      if (tvConsolidated == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPresent2;
      TextView tvPresent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent2 == null) {
        break missingId;
      }

      id = R.id.tvPresentPercentage2;
      TextView tvPresentPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPercentage2 == null) {
        break missingId;
      }

      id = R.id.tvPresentValue2;
      TextView tvPresentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentValue2 == null) {
        break missingId;
      }

      id = R.id.tvTotalClasses2;
      TextView tvTotalClasses2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClasses2 == null) {
        break missingId;
      }

      id = R.id.tvTotalClassesValue2;
      TextView tvTotalClassesValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClassesValue2 == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new AttendanceConsolidatedBinding((LinearLayout) rootView, colorInfoLl, pbAbsent2,
          pbPresent2, tvAbsent, tvAbsent2, tvAbsentPercentage2, tvAbsentValue2, tvConsolidated,
          tvPresent, tvPresent2, tvPresentPercentage2, tvPresentValue2, tvTotalClasses2,
          tvTotalClassesValue2);
    }
    // Example: with tvConsolidated absent and the first seven views present, id holds
    // R.id.tvConsolidated and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
