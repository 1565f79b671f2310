/*
 * Wraps the time_table_day_wise_details_activity layout so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by ID, wraps the two included layouts in their own binding objects, and builds the
 * instance. If any child is absent, it throws an exception naming that ID. Every field is final
 * and set once in the private constructor, so a binding always reflects the view tree it was bound
 * from.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class TimeTableDayWiseDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the binding made by RecyclerView1Binding.bind on the include's root view, not the raw
   * included view, so its children are reached through this object.
   */
  @NonNull
  public final RecyclerView1Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * This is the same object as rootView, obtained by casting the root in bind rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private TimeTableDayWiseDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView1Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableDayWiseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeTableDayWiseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.time_table_day_wise_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableDayWiseDetailsActivityBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last ID tried, so the exception below names exactly the
    // view that was not found.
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

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView1Binding binding_includeRV = RecyclerView1Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The root is not looked up. The cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new TimeTableDayWiseDetailsActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, binding_includeRV, binding_includeTB, rootLayout, tvStudentId);
    }
    // Example: if includeRV is absent, id equals R.id.includeRV and the message ends with its name
    // in package:id/includeRV form. When several views are absent, the one checked first is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
