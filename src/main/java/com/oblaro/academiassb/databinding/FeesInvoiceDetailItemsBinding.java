/*
 * Holds typed references to the views of the fees_invoice_detail_items layout, found once when the
 * binding is built so later code reads fields instead of searching the tree. Both inflate
 * overloads create the layout from its resource and pass the new root to bind. bind is the only
 * place an instance is made: it checks the twelve required views in a fixed order and either
 * returns a binding with every field set or throws, naming the first missing ID.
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
 * Binding for R.layout.fees_invoice_detail_items.
 */
public final class FeesInvoiceDetailItemsBinding implements ViewBinding {
  /**
   * The same view object that bind receives, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivInvoiceStatus;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmount1;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmount1;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvSettledAmount1;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount1;

  private FeesInvoiceDetailItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivInvoiceStatus, @NonNull LinearLayout llDiscountAmount,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceAmount1,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountAmount1,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvSettledAmount, @NonNull TextView tvSettledAmount1,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount1) {
    this.rootView = rootView;
    this.ivInvoiceStatus = ivInvoiceStatus;
    this.llDiscountAmount = llDiscountAmount;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmount1 = tvBalanceAmount1;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmount1 = tvDiscountAmount1;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTitle = tvInvoiceTitle;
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

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's layout
   * attributes go unused and the root stays detached.
   */
  @NonNull
  public static FeesInvoiceDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies LayoutParams for
   * the root, and addView does the attaching. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FeesInvoiceDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fees_invoice_detail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the lookup, so a failed check that breaks out of the
   * labeled block leaves id naming the first missing view. For example, if both tvBalanceAmount
   * and tvTotalAmount were absent, the block would break at tvBalanceAmount because it is checked
   * earlier, and only that name would be reported.
   */
  @NonNull
  public static FeesInvoiceDetailItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivInvoiceStatus;
      AppCompatImageView ivInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.llDiscountAmount;
      LinearLayout llDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount1;
      TextView tvBalanceAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount1 == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount1;
      TextView tvDiscountAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount1 == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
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

      // The LinearLayout cast here makes a root of any other type fail with ClassCastException
      // even when all children were found.
      return new FeesInvoiceDetailItemsBinding((LinearLayout) rootView, ivInvoiceStatus,
          llDiscountAmount, tvBalanceAmount, tvBalanceAmount1, tvDiscountAmount, tvDiscountAmount1,
          tvInvoiceStatus, tvInvoiceTitle, tvSettledAmount, tvSettledAmount1, tvTotalAmount,
          tvTotalAmount1);
    }
    // Reached only through a break, so id is the missing view's ID; getResourceName expands it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException instead of being returned as null, so no
    // caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
