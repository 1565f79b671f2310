/*
 * Binds the leave_request_bottom layout: three LinearLayout sections, three text views and two
 * divider views, all found under a LinearLayout root. inflate builds the tree and defers to bind,
 * which either returns a binding with all eight fields set or throws, naming the first missing
 * view. LeaveRequestDetailsActivityBinding also calls bind directly on the view it finds under its
 * includeBottom ID.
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
 * Binding for R.layout.leave_request_bottom.
 */
public final class LeaveRequestBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this ID; the same applies to
   * divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llExecution;

  @NonNull
  public final LinearLayout llFollowup;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvExecution;

  @NonNull
  public final TextView tvFollowUp;

  private LeaveRequestBottomBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout llApproval, @NonNull LinearLayout llExecution,
      @NonNull LinearLayout llFollowup, @NonNull TextView tvApproval, @NonNull TextView tvExecution,
      @NonNull TextView tvFollowUp) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llApproval = llApproval;
    this.llExecution = llExecution;
    this.llFollowup = llFollowup;
    this.tvApproval = tvApproval;
    this.tvExecution = tvExecution;
    this.tvFollowUp = tvFollowUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container LayoutParams.
   */
  @NonNull
  public static LeaveRequestBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies LayoutParams because the inflater is told not to attach.
   * When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static LeaveRequestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_request_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from divider1 through tvFollowUp, and id tracks the current one. For example,
   * if llExecution and tvApproval were both missing, the error names llExecution. When this is
   * called for an include, the checks and the LinearLayout cast apply to that included root.
   */
  @NonNull
  public static LeaveRequestBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.llApproval;
      LinearLayout llApproval = ViewBindings.findChildViewById(rootView, id);
      if (llApproval == null) {
        break missingId;
      }

      id = R.id.llExecution;
      LinearLayout llExecution = ViewBindings.findChildViewById(rootView, id);
      if (llExecution == null) {
        break missingId;
      }

      id = R.id.llFollowup;
      LinearLayout llFollowup = ViewBindings.findChildViewById(rootView, id);
      if (llFollowup == null) {
        break missingId;
      }

      id = R.id.tvApproval;
      TextView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tvExecution;
      TextView tvExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvExecution == null) {
        break missingId;
      }

      id = R.id.tvFollowUp;
      TextView tvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUp == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; a root that is not a LinearLayout fails on
      // this cast instead.
      return new LeaveRequestBottomBinding((LinearLayout) rootView, divider1, divider2, llApproval,
          llExecution, llFollowup, tvApproval, tvExecution, tvFollowUp);
    }
    // id holds the ID that caused the break, so the message names exactly the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
