/*
 * Builds a typed holder for a fee_head_items view tree with twenty views below the root: three
 * images, one LinearLayout and sixteen text views. Both inflate overloads end in bind. bind
 * resolves the ids one by one in a fixed order and constructs the holder only when every lookup
 * returns a view. The first absent view stops the walk and becomes a NullPointerException carrying
 * its resource name, so a holder that exists has every field set and none null.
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
 * Binding for R.layout.fee_head_items.
 */
public final class FeeHeadItemsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as AppCompatImageView; a view of another class at this id would make the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivInvoiceStatus;

  /**
   * A required LinearLayout, resolved after the image views and before the text views.
   */
  @NonNull
  public final LinearLayout llAmountSettled;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvActualBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmount1;

  @NonNull
  public final TextView tvBill1;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvDue1;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFeeHead;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvSettledAmount1;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount1;

  /**
   * Twenty-one parameters in lookup order; the sixteen TextView arguments share one type, so a
   * reordering in the call would not be caught by the compiler.
   */
  private FeeHeadItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheckBox, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivInvoiceStatus, @NonNull LinearLayout llAmountSettled,
      @NonNull TextView tvActualAmount, @NonNull TextView tvActualBalanceAmount,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceAmount1,
      @NonNull TextView tvBill1, @NonNull TextView tvBillDate, @NonNull TextView tvBillNo,
      @NonNull TextView tvDue1, @NonNull TextView tvDueDate, @NonNull TextView tvFeeHead,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvPartAmount,
      @NonNull TextView tvSettledAmount, @NonNull TextView tvSettledAmount1,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount1) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.ivEdit = ivEdit;
    this.ivInvoiceStatus = ivInvoiceStatus;
    this.llAmountSettled = llAmountSettled;
    this.tvActualAmount = tvActualAmount;
    this.tvActualBalanceAmount = tvActualBalanceAmount;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmount1 = tvBalanceAmount1;
    this.tvBill1 = tvBill1;
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvDue1 = tvDue1;
    this.tvDueDate = tvDueDate;
    this.tvFeeHead = tvFeeHead;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvPartAmount = tvPartAmount;
    this.tvSettledAmount = tvSettledAmount;
    this.tvSettledAmount1 = tvSettledAmount1;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount1 = tvTotalAmount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeHeadItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeHeadItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's root, which bind needs, instead of parent;
    // the manual addView then attaches it if asked, and a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fee_head_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeHeadItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so at any break it names the view that failed; the
    // image views are checked first, then llAmountSettled, then the text views.
    missingId: {
      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivInvoiceStatus;
      AppCompatImageView ivInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.llAmountSettled;
      LinearLayout llAmountSettled = ViewBindings.findChildViewById(rootView, id);
      if (llAmountSettled == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvActualBalanceAmount;
      TextView tvActualBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      // Each numbered field such as tvBalanceAmount1 has its own id and is required just like the
      // unnumbered one.
      id = R.id.tvBalanceAmount1;
      TextView tvBalanceAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount1 == null) {
        break missingId;
      }

      id = R.id.tvBill1;
      TextView tvBill1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBill1 == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvDue1;
      TextView tvDue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDue1 == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvFeeHead;
      TextView tvFeeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHead == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvPartAmount;
      TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAmount == null) {
        break missingId;
      }

      id = R.id.tvSettledAmount;
      TextView tvSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledAmount == null) {
        break missingId;
      }

      id = R.id.tvSettledAmount1;
      TextView tvSettledAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledAmount1 == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount1;
      TextView tvTotalAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount1 == null) {
        break missingId;
      }

      // Only reached once all twenty lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FeeHeadItemsBinding((LinearLayout) rootView, ivCheckBox, ivEdit, ivInvoiceStatus,
          llAmountSettled, tvActualAmount, tvActualBalanceAmount, tvBalanceAmount, tvBalanceAmount1,
          tvBill1, tvBillDate, tvBillNo, tvDue1, tvDueDate, tvFeeHead, tvInvoiceStatus,
          tvPartAmount, tvSettledAmount, tvSettledAmount1, tvTotalAmount, tvTotalAmount1);
    }
    // Example: if tvBill1 and tvDue1 are both absent, the walk stops at tvBill1, the ninth lookup,
    // and only package:id/tvBill1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
