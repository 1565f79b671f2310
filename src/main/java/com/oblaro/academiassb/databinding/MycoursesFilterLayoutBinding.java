/*
 * Binds the views of the course filter panel, whose root is a NestedScrollView, into typed public
 * fields so callers can reach them without repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and hands the root to bind, or by calling bind directly on a root that
 * is already inflated. bind looks up thirteen child views in a fixed order. It either builds the
 * binding from all of them or throws on the first one it cannot find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class MycoursesFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fixes the root type seen by callers to
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final Button btnApply;

  public final Button btnReset;

  public final ConstraintLayout clFilterSection;

  public final ConstraintLayout clPeriod;

  public final ConstraintLayout headerLayout;

  public final AppCompatImageView ivClose;

  public final Spinner spnBatch;

  public final Spinner spnPeriod;

  public final Spinner spnProgram;

  public final TextView tvBatch1;

  public final TextView tvPeriod1;

  public final TextView tvProgram1;

  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked for null;
   * no field is null after construction.
   */
  private MycoursesFilterLayoutBinding(NestedScrollView rootView, Button btnApply,
      Button btnReset, ConstraintLayout clFilterSection,
      ConstraintLayout clPeriod, ConstraintLayout headerLayout,
      AppCompatImageView ivClose, Spinner spnBatch, Spinner spnPeriod,
      Spinner spnProgram, TextView tvBatch1, TextView tvPeriod1,
      TextView tvProgram1, TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clFilterSection = clFilterSection;
    this.clPeriod = clPeriod;
    this.headerLayout = headerLayout;
    this.ivClose = ivClose;
    this.spnBatch = spnBatch;
    this.spnPeriod = spnPeriod;
    this.spnProgram = spnProgram;
    this.tvBatch1 = tvBatch1;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgram1 = tvProgram1;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MycoursesFilterLayoutBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static MycoursesFilterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is still passed so LayoutInflater can
    // build layout params for the root from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.mycourses_filter_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MycoursesFilterLayoutBinding bind(View rootView) {
    // Each lookup stores its resource id here before searching, so after a break the variable
    // names exactly the view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the error
    // path below.
    missingId: {
      id = R.id.btnApply;
      // Searches the views below rootView for this id; a null result means the inflated layout
      // lacks that view.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clFilterSection;
      ConstraintLayout clFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (clFilterSection == null) {
        break missingId;
      }

      id = R.id.clPeriod;
      ConstraintLayout clPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clPeriod == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spnBatch;
      Spinner spnBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnBatch == null) {
        break missingId;
      }

      id = R.id.spnPeriod;
      Spinner spnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spnPeriod == null) {
        break missingId;
      }

      id = R.id.spnProgram;
      Spinner spnProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnProgram == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod1;
      TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example when
      // bind is handed the root of a different layout.
      return new MycoursesFilterLayoutBinding((NestedScrollView) rootView, btnApply, btnReset,
          clFilterSection, clPeriod, headerLayout, ivClose, spnBatch, spnPeriod, spnProgram,
          tvBatch1, tvPeriod1, tvProgram1, tvTitle);
    }
    // Only the first missing view is reported. If both spnBatch and tvTitle were absent, id still
    // holds R.id.spnBatch, because that check runs earlier and breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
