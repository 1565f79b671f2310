/*
 * Gives typed references to every required view of the service_detail_activity layout: an app bar
 * with an included toolbar, a scrolling card of blocks, paired text views and an edit icon. Both
 * inflate methods create the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order, wraps the toolbar include in ToolbarBinding, and hands everything to the
 * private constructor. A missing child ends bind at the first absent id with a
 * NullPointerException naming that resource; on success the binding only stores references.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Every reference is final and fixed at construction, so the binding does not follow views that
 * are later added or replaced in the tree.
 */
public final class ServiceDetailActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as ConstraintLayout; getRoot returns it and mainConstraint
   * points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountBlock;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout endDateBlock;

  @NonNull
  public final ConstraintLayout feePlanBlock;

  @NonNull
  public final ConstraintLayout feeRuleBlock;

  @NonNull
  public final ConstraintLayout feeStageBlock;

  /**
   * A ToolbarBinding, not a view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Filled by casting rootView in bind rather than by a child lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout remarkBlock;

  @NonNull
  public final ConstraintLayout startDateBlock;

  /**
   * Each text field from here on has a twin with the suffix 1. bind looks up both separately and
   * fails if either is absent.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvFeePlan;

  @NonNull
  public final TextView tvFeePlan1;

  @NonNull
  public final TextView tvFeePlanRule;

  @NonNull
  public final TextView tvFeePlanRule1;

  @NonNull
  public final TextView tvFeePlanStage;

  @NonNull
  public final TextView tvFeePlanStage1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceName1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments without checking them.
   */
  private ServiceDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountBlock, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardPersonalDetails, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider1, @NonNull ConstraintLayout endDateBlock,
      @NonNull ConstraintLayout feePlanBlock, @NonNull ConstraintLayout feeRuleBlock,
      @NonNull ConstraintLayout feeStageBlock, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivEdit, @NonNull ConstraintLayout mainConstraint,
      @NonNull NestedScrollView nsv, @NonNull ConstraintLayout remarkBlock,
      @NonNull ConstraintLayout startDateBlock, @NonNull TextView tvAmount, @NonNull TextView tvAmount1,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDate1, @NonNull TextView tvFeePlan,
      @NonNull TextView tvFeePlan1, @NonNull TextView tvFeePlanRule, @NonNull TextView tvFeePlanRule1,
      @NonNull TextView tvFeePlanStage, @NonNull TextView tvFeePlanStage1, @NonNull TextView tvRemark,
      @NonNull TextView tvRemark1, @NonNull TextView tvServiceName, @NonNull TextView tvServiceName1,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDate1,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.amountBlock = amountBlock;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.endDateBlock = endDateBlock;
    this.feePlanBlock = feePlanBlock;
    this.feeRuleBlock = feeRuleBlock;
    this.feeStageBlock = feeStageBlock;
    this.includeTB = includeTB;
    this.ivEdit = ivEdit;
    this.mainConstraint = mainConstraint;
    this.nsv = nsv;
    this.remarkBlock = remarkBlock;
    this.startDateBlock = startDateBlock;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvFeePlan = tvFeePlan;
    this.tvFeePlan1 = tvFeePlan1;
    this.tvFeePlanRule = tvFeePlanRule;
    this.tvFeePlanRule1 = tvFeePlanRule1;
    this.tvFeePlanStage = tvFeePlanStage;
    this.tvFeePlanStage1 = tvFeePlanStage1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvServiceName = tvServiceName;
    this.tvServiceName1 = tvServiceName1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with true would return the
    // parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.service_detail_activity, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // With both tvRemark and tvAmount absent, the error names tvAmount because it is checked
      // first.
      id = R.id.amountBlock;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      ConstraintLayout amountBlock = ViewBindings.findChildViewById(rootView, id);
      if (amountBlock == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Kept as a plain View, so any widget class under this id is accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.endDateBlock;
      ConstraintLayout endDateBlock = ViewBindings.findChildViewById(rootView, id);
      if (endDateBlock == null) {
        break missingId;
      }

      id = R.id.feePlanBlock;
      ConstraintLayout feePlanBlock = ViewBindings.findChildViewById(rootView, id);
      if (feePlanBlock == null) {
        break missingId;
      }

      id = R.id.feeRuleBlock;
      ConstraintLayout feeRuleBlock = ViewBindings.findChildViewById(rootView, id);
      if (feeRuleBlock == null) {
        break missingId;
      }

      id = R.id.feeStageBlock;
      ConstraintLayout feeStageBlock = ViewBindings.findChildViewById(rootView, id);
      if (feeStageBlock == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Found as a plain View because ToolbarBinding.bind takes the include's root and resolves
      // the toolbar's children itself.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything ToolbarBinding.bind throws takes precedence
      // over a missing view further down.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Casts instead of looking up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have already passed.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.remarkBlock;
      ConstraintLayout remarkBlock = ViewBindings.findChildViewById(rootView, id);
      if (remarkBlock == null) {
        break missingId;
      }

      id = R.id.startDateBlock;
      ConstraintLayout startDateBlock = ViewBindings.findChildViewById(rootView, id);
      if (startDateBlock == null) {
        break missingId;
      }

      // The amount, end date, fee plan, rule, stage, remark, service name and start date text
      // views each come in plain and suffix-1 pairs, each checked on its own.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlan;
      TextView tvFeePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlan == null) {
        break missingId;
      }

      id = R.id.tvFeePlan1;
      TextView tvFeePlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlan1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanRule;
      TextView tvFeePlanRule = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanRule == null) {
        break missingId;
      }

      id = R.id.tvFeePlanRule1;
      TextView tvFeePlanRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanRule1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanStage;
      TextView tvFeePlanStage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanStage == null) {
        break missingId;
      }

      id = R.id.tvFeePlanStage1;
      TextView tvFeePlanStage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanStage1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceName1;
      TextView tvServiceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      // Last lookup, so an absent tvStudentId is reported only if every earlier view was found.
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same object as mainConstraint.
      return new ServiceDetailActivityBinding((ConstraintLayout) rootView, amountBlock,
          appBarLayout, cardPersonalDetails, contentLayout, divider1, endDateBlock, feePlanBlock,
          feeRuleBlock, feeStageBlock, binding_includeTB, ivEdit, mainConstraint, nsv, remarkBlock,
          startDateBlock, tvAmount, tvAmount1, tvEndDate, tvEndDate1, tvFeePlan, tvFeePlan1,
          tvFeePlanRule, tvFeePlanRule1, tvFeePlanStage, tvFeePlanStage1, tvRemark, tvRemark1,
          tvServiceName, tvServiceName1, tvStartDate, tvStartDate1, tvStudentId);
    }
    // id holds the value assigned just before the failing lookup. getResourceName turns it into
    // the package-qualified name, for example one ending in id/nsv when nsv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is signalled as a NullPointerException, so a caller that wants to handle a layout
    // without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
