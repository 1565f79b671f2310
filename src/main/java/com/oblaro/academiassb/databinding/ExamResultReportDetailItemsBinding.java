/*
 * Turns one exam_result_report_detail_items view tree into an object holding fourteen typed child
 * references. The inflate overloads create the tree and call bind. bind resolves the ids one after
 * another inside a labeled block and builds the instance only when all fourteen resolve. Otherwise
 * it throws a NullPointerException naming the first unresolved id. The fields are public and
 * final, so callers can read and change the views but cannot replace them.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.exam_result_report_detail_items.
 */
public final class ExamResultReportDetailItemsBinding implements ViewBinding {
  /**
   * Root of the tree; every other field is a view found under it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * A LinearLayout container, looked up by id like the text views and required to exist.
   */
  @NonNull
  public final LinearLayout moderation;

  @NonNull
  public final TextView tvEffectiveMarks;

  @NonNull
  public final TextView tvEffectiveMarks1;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvMarks1;

  @NonNull
  public final TextView tvMarks2;

  @NonNull
  public final TextView tvModerationMarks;

  @NonNull
  public final TextView tvModerationMarks1;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvWeightage;

  @NonNull
  public final TextView tvWeightage1;

  /**
   * Container found under the id weightage; it is the last lookup, so its absence is reported only
   * if all thirteen earlier views exist.
   */
  @NonNull
  public final LinearLayout weightage;

  /**
   * Parameters follow the order of the lookups in bind; many share the TextView type, so swapping
   * two arguments would still compile but would store the wrong views.
   */
  private ExamResultReportDetailItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull LinearLayout moderation, @NonNull TextView tvEffectiveMarks,
      @NonNull TextView tvEffectiveMarks1, @NonNull TextView tvMarks, @NonNull TextView tvMarks1,
      @NonNull TextView tvMarks2, @NonNull TextView tvModerationMarks,
      @NonNull TextView tvModerationMarks1, @NonNull TextView tvProgramName,
      @NonNull TextView tvWeightage, @NonNull TextView tvWeightage1,
      @NonNull LinearLayout weightage) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.moderation = moderation;
    this.tvEffectiveMarks = tvEffectiveMarks;
    this.tvEffectiveMarks1 = tvEffectiveMarks1;
    this.tvMarks = tvMarks;
    this.tvMarks1 = tvMarks1;
    this.tvMarks2 = tvMarks2;
    this.tvModerationMarks = tvModerationMarks;
    this.tvModerationMarks1 = tvModerationMarks1;
    this.tvProgramName = tvProgramName;
    this.tvWeightage = tvWeightage;
    this.tvWeightage1 = tvWeightage1;
    this.weightage = weightage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamResultReportDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new tree gets no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultReportDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the return value is the item's root, which bind needs;
    // attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_result_report_detail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamResultReportDetailItemsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump past the constructor call straight to the error path,
    // with id still holding the failing lookup.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.moderation;
      LinearLayout moderation = ViewBindings.findChildViewById(rootView, id);
      if (moderation == null) {
        break missingId;
      }

      id = R.id.tvEffectiveMarks;
      TextView tvEffectiveMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveMarks == null) {
        break missingId;
      }

      // tvEffectiveMarks and tvEffectiveMarks1 have distinct ids and both are required; the same
      // holds for the other numbered pairs and for the tvMarks triple.
      id = R.id.tvEffectiveMarks1;
      TextView tvEffectiveMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveMarks1 == null) {
        break missingId;
      }

      id = R.id.tvMarks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tvMarks1;
      TextView tvMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks1 == null) {
        break missingId;
      }

      id = R.id.tvMarks2;
      TextView tvMarks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks2 == null) {
        break missingId;
      }

      id = R.id.tvModerationMarks;
      TextView tvModerationMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvModerationMarks == null) {
        break missingId;
      }

      id = R.id.tvModerationMarks1;
      TextView tvModerationMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModerationMarks1 == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvWeightage;
      TextView tvWeightage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightage == null) {
        break missingId;
      }

      id = R.id.tvWeightage1;
      TextView tvWeightage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightage1 == null) {
        break missingId;
      }

      id = R.id.weightage;
      LinearLayout weightage = ViewBindings.findChildViewById(rootView, id);
      if (weightage == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded to get here; the root cast throws ClassCastException
      // if the tree's root is not a LinearLayout.
      return new ExamResultReportDetailItemsBinding((LinearLayout) rootView, ivArrow,
          ivHeaderIndicator, moderation, tvEffectiveMarks, tvEffectiveMarks1, tvMarks, tvMarks1,
          tvMarks2, tvModerationMarks, tvModerationMarks1, tvProgramName, tvWeightage, tvWeightage1,
          weightage);
    }
    // Example: with moderation absent, the two image views before it have been found, id holds
    // R.id.moderation, and the message ends with id/moderation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
