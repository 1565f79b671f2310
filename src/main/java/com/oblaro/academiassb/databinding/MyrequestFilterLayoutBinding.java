/*
 * Wraps an inflated myrequest_filter_layout tree in an object whose final fields hold its
 * AutoCompleteTextView, two Spinners, two Buttons, an AppCompatImageView and a set of TextViews,
 * so callers reach them without repeated lookups. A caller either calls inflate, which inflates
 * the layout and hands the new root to bind, or calls bind on a root inflated elsewhere. bind
 * resolves each field's id under that root in a fixed order. It then either builds the object
 * through the private constructor or throws for the first id it cannot find. getRoot returns that
 * same root.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.myrequest_filter_layout.
 */
public final class MyrequestFilterLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout only at the end of bind, so a root of
   * another class passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvRequestId;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Spinner spnRequestCategory;

  @NonNull
  public final Spinner spnRequestStatus;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDate1;

  @NonNull
  public final TextView tvRequestCategory1;

  @NonNull
  public final TextView tvRequestId1;

  @NonNull
  public final TextView tvRequestStatus1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDate1;

  /**
   * Private, so bind is the only way to build an instance, and it stores without checking. Many
   * parameters share the type TextView, and two share Spinner, so swapping two arguments in the
   * call from bind would compile and cross-wire the fields.
   */
  private MyrequestFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvRequestId, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull AppCompatImageView ivClose,
      @NonNull Spinner spnRequestCategory, @NonNull Spinner spnRequestStatus,
      @NonNull TextView tvFromDate, @NonNull TextView tvFromDate1,
      @NonNull TextView tvRequestCategory1, @NonNull TextView tvRequestId1,
      @NonNull TextView tvRequestStatus1, @NonNull TextView tvTitle, @NonNull TextView tvToDate,
      @NonNull TextView tvToDate1) {
    this.rootView = rootView;
    this.atvRequestId = atvRequestId;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.spnRequestCategory = spnRequestCategory;
    this.spnRequestStatus = spnRequestStatus;
    this.tvFromDate = tvFromDate;
    this.tvFromDate1 = tvFromDate1;
    this.tvRequestCategory1 = tvRequestCategory1;
    this.tvRequestId1 = tvRequestId1;
    this.tvRequestStatus1 = tvRequestStatus1;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
    this.tvToDate1 = tvToDate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout_* attributes have nothing to resolve against and
   * are dropped, so use the three-argument form when the target container is known.
   */
  @NonNull
  public static MyrequestFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrequestFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for building the root's layout params; attaching is done
    // by hand below, so bind always receives the inflated root and not the parent that inflating
    // with true would return.
    View root = inflater.inflate(R.layout.myrequest_filter_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrequestFilterLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the latest lookup survives the break and
    // can name the missing view.
    int id;
    missingId: {
      id = R.id.atvRequestId;
      // findChildViewById is generic, so its result is cast to AutoCompleteTextView on assignment;
      // a different view class under this id throws ClassCastException here instead of the
      // missing-view error.
      AutoCompleteTextView atvRequestId = ViewBindings.findChildViewById(rootView, id);
      // Each check leaves the block at the first null and skips the later lookups; with
      // atvRequestId and tvTitle both absent, only atvRequestId is reported.
      if (atvRequestId == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spnRequestCategory;
      Spinner spnRequestCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnRequestCategory == null) {
        break missingId;
      }

      id = R.id.spnRequestStatus;
      Spinner spnRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnRequestStatus == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate1;
      TextView tvFromDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate1 == null) {
        break missingId;
      }

      id = R.id.tvRequestCategory1;
      TextView tvRequestCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCategory1 == null) {
        break missingId;
      }

      id = R.id.tvRequestId1;
      TextView tvRequestId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId1 == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus1;
      TextView tvRequestStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToDate1;
      TextView tvToDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate1 == null) {
        break missingId;
      }

      return new MyrequestFilterLayoutBinding((LinearLayout) rootView, atvRequestId, btnApply,
          btnReset, ivClose, spnRequestCategory, spnRequestStatus, tvFromDate, tvFromDate1,
          tvRequestCategory1, tvRequestId1, tvRequestStatus1, tvTitle, tvToDate, tvToDate1);
    }
    // getResourceName turns the int id into its package:type/entry name, so a failed btnApply
    // lookup yields a message ending in id/btnApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
