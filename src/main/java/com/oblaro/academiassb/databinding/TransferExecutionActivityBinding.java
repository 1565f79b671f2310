/*
 * Wraps the transfer_execution_activity layout, rooted in a RelativeLayout, in a holder of typed
 * references to its app bar, an included toolbar, a date row and ten text views. Inflating calls
 * bind, which finds each child by ID in a fixed order, wraps the included toolbar in its own
 * ToolbarBinding, and throws naming the first ID it cannot find. The holder's fields are final and
 * set once in the private constructor, so a new holder is needed for each root view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class TransferExecutionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeTb;

  @NonNull
  public final LinearLayout llEffectiveTransferDate;

  /**
   * Same object as rootView; it is the cast root, not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvClosureReason;

  @NonNull
  public final TextView tvClosureReason1;

  @NonNull
  public final TextView tvClosureRemark;

  @NonNull
  public final TextView tvClosureRemark1;

  @NonNull
  public final TextView tvEffectiveTransfer;

  @NonNull
  public final TextView tvEffectiveTransfer1;

  @NonNull
  public final TextView tvRequestExecuted;

  @NonNull
  public final TextView tvRequestExecuted1;

  @NonNull
  public final TextView tvUserName;

  private TransferExecutionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTb,
      @NonNull LinearLayout llEffectiveTransferDate, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvClosureReason, @NonNull TextView tvClosureReason1,
      @NonNull TextView tvClosureRemark, @NonNull TextView tvClosureRemark1,
      @NonNull TextView tvEffectiveTransfer, @NonNull TextView tvEffectiveTransfer1,
      @NonNull TextView tvRequestExecuted, @NonNull TextView tvRequestExecuted1,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTb = includeTb;
    this.llEffectiveTransferDate = llEffectiveTransferDate;
    this.relativeLayout = relativeLayout;
    this.tvClosureReason = tvClosureReason;
    this.tvClosureReason1 = tvClosureReason1;
    this.tvClosureRemark = tvClosureRemark;
    this.tvClosureRemark1 = tvClosureRemark1;
    this.tvEffectiveTransfer = tvEffectiveTransfer;
    this.tvEffectiveTransfer1 = tvEffectiveTransfer1;
    this.tvRequestExecuted = tvRequestExecuted;
    this.tvRequestExecuted1 = tvRequestExecuted1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferExecutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root without attaching it; attaching happens only
   * through addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TransferExecutionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_execution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferExecutionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // missing view for the message below; e.g. if tvClosureRemark is absent while tvClosureReason
    // and tvClosureReason1 are found, the error names tvClosureRemark.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTb;
      // Taken as a plain View because ToolbarBinding.bind, not this method, reads the included
      // layout's children.
      View includeTb = ViewBindings.findChildViewById(rootView, id);
      if (includeTb == null) {
        break missingId;
      }
      // Any failure inside ToolbarBinding.bind propagates from here before the remaining children
      // are looked up.
      ToolbarBinding binding_includeTb = ToolbarBinding.bind(includeTb);

      id = R.id.llEffectiveTransferDate;
      LinearLayout llEffectiveTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (llEffectiveTransferDate == null) {
        break missingId;
      }

      // Unlike the lookups, this cast cannot break to the label; a root that is not a
      // RelativeLayout throws ClassCastException, and only after the app bar, included toolbar and
      // date row have all been found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvClosureReason;
      TextView tvClosureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvClosureReason == null) {
        break missingId;
      }

      id = R.id.tvClosureReason1;
      TextView tvClosureReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClosureReason1 == null) {
        break missingId;
      }

      id = R.id.tvClosureRemark;
      TextView tvClosureRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvClosureRemark == null) {
        break missingId;
      }

      id = R.id.tvClosureRemark1;
      TextView tvClosureRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClosureRemark1 == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTransfer;
      TextView tvEffectiveTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTransfer == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTransfer1;
      TextView tvEffectiveTransfer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTransfer1 == null) {
        break missingId;
      }

      id = R.id.tvRequestExecuted;
      TextView tvRequestExecuted = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestExecuted == null) {
        break missingId;
      }

      id = R.id.tvRequestExecuted1;
      TextView tvRequestExecuted1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestExecuted1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeLayout.
      return new TransferExecutionActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTb, llEffectiveTransferDate, relativeLayout, tvClosureReason,
          tvClosureReason1, tvClosureRemark, tvClosureRemark1, tvEffectiveTransfer,
          tvEffectiveTransfer1, tvRequestExecuted, tvRequestExecuted1, tvUserName);
    }
    // Resolves the numeric ID to its resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
