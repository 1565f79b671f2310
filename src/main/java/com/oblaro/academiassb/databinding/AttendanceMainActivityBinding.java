/*
 * Gives typed access to the views of attendance_main_activity, using the same steps as other view
 * bindings. inflate inflates R.layout.attendance_main_activity and hands the root to bind. bind
 * finds each required child by ID, wraps the included views in their nested bindings, and passes
 * everything to the private constructor. The root must be a ConstraintLayout, because bind casts
 * it to one for both rootView and rootLayout. If any required child is absent, bind throws rather
 * than return a binding.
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

/**
 * Binding for attendance_main_activity: the toolbar, the consolidated totals and the list of
 * attendance rows. Three fields are nested bindings for included layouts.
 */
public final class AttendanceMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AttendanceConsolidatedBinding includeConsolidated;

  @NonNull
  public final RecyclerView1Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Not looked up by ID. bind fills it with the root cast to ConstraintLayout, so it holds the
   * same object as getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so only bind creates instances, after checking each view; the arguments are stored as
   * given.
   */
  private AttendanceMainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout
      appBarLayout, @NonNull ConstraintLayout contentLayout, @NonNull AttendanceConsolidatedBinding
      includeConsolidated, @NonNull RecyclerView1Binding includeRV, @NonNull ToolbarBinding
      includeTB, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeConsolidated = includeConsolidated;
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
  public static AttendanceMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's layout params, and inflate
    // returns the new root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.attendance_main_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMainActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which the error below reports.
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

      id = R.id.includeConsolidated;
      // The include's ID is carried by the included layout's root, so it is found as a plain View
      // and wrapped in AttendanceConsolidatedBinding only after the null check.
      View includeConsolidated = ViewBindings.findChildViewById(rootView, id);
      if (includeConsolidated == null) {
        break missingId;
      }
      AttendanceConsolidatedBinding binding_includeConsolidated =
          AttendanceConsolidatedBinding.bind(includeConsolidated);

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

      // A root that is not a ConstraintLayout throws ClassCastException here, before tvStudentId
      // is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only when all six ID lookups succeeded; rootView and rootLayout receive the same
      // object.
      return new AttendanceMainActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, binding_includeConsolidated, binding_includeRV, binding_includeTB,
          rootLayout, tvStudentId);
    }
    // Converts the ID of the failed lookup into its resource name for the message. If both
    // contentLayout and tvStudentId were missing, only contentLayout, which is checked first, is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
