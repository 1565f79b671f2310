/*
 * Binds the fees_receipt_items layout: a LinearLayout root holding a CardView, two LinearLayouts
 * and twelve TextViews. Input arrives through inflate or as a view a caller supplies, and both
 * paths reach bind. bind looks up all fifteen ids one after another and stops at the first absent
 * one, throwing with that id's resource name. On success every field is non-null and final, so one
 * holder keeps pointing at the same views for its whole life.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class FeesReceiptItemsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardReceipt;

  @NonNull
  public final LinearLayout llSetlledAmount;

  @NonNull
  public final LinearLayout llUnsettled;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvReceiptAmount;

  @NonNull
  public final TextView tvReceiptAmount1;

  @NonNull
  public final TextView tvReceiptDate;

  @NonNull
  public final TextView tvReceiptDate1;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvReceiptNo1;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvSettledAmount1;

  @NonNull
  public final TextView tvUnsettledAmount;

  @NonNull
  public final TextView tvUnsettledAmount1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FeesReceiptItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardReceipt,
      @NonNull LinearLayout llSetlledAmount, @NonNull LinearLayout llUnsettled,
      @NonNull TextView tvColon, @NonNull TextView tvPdf, @NonNull TextView tvReceiptAmount,
      @NonNull TextView tvReceiptAmount1, @NonNull TextView tvReceiptDate,
      @NonNull TextView tvReceiptDate1, @NonNull TextView tvReceiptNo,
      @NonNull TextView tvReceiptNo1, @NonNull TextView tvSettledAmount,
      @NonNull TextView tvSettledAmount1, @NonNull TextView tvUnsettledAmount,
      @NonNull TextView tvUnsettledAmount1) {
    this.rootView = rootView;
    this.cardReceipt = cardReceipt;
    this.llSetlledAmount = llSetlledAmount;
    this.llUnsettled = llUnsettled;
    this.tvColon = tvColon;
    this.tvPdf = tvPdf;
    this.tvReceiptAmount = tvReceiptAmount;
    this.tvReceiptAmount1 = tvReceiptAmount1;
    this.tvReceiptDate = tvReceiptDate;
    this.tvReceiptDate1 = tvReceiptDate1;
    this.tvReceiptNo = tvReceiptNo;
    this.tvReceiptNo1 = tvReceiptNo1;
    this.tvSettledAmount = tvSettledAmount;
    this.tvSettledAmount1 = tvSettledAmount1;
    this.tvUnsettledAmount = tvUnsettledAmount;
    this.tvUnsettledAmount1 = tvUnsettledAmount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root's layout params are not derived from any
   * container.
   */
  @NonNull
  public static FeesReceiptItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesReceiptItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent;
    // attaching is done by hand afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fees_receipt_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesReceiptItemsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the lookup that failed.
    int id;
    // In this labelled block, each failed lookup breaks out to the code after the block instead of
    // nesting fifteen checks. The block's last statement returns, so the code after it runs only
    // on a failure.
    missingId: {
      id = R.id.cardReceipt;
      CardView cardReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardReceipt == null) {
        break missingId;
      }

      id = R.id.llSetlledAmount;
      LinearLayout llSetlledAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSetlledAmount == null) {
        break missingId;
      }

      id = R.id.llUnsettled;
      LinearLayout llUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (llUnsettled == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvPdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tvReceiptAmount;
      TextView tvReceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAmount == null) {
        break missingId;
      }

      id = R.id.tvReceiptAmount1;
      TextView tvReceiptAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAmount1 == null) {
        break missingId;
      }

      id = R.id.tvReceiptDate;
      TextView tvReceiptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDate == null) {
        break missingId;
      }

      id = R.id.tvReceiptDate1;
      TextView tvReceiptDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDate1 == null) {
        break missingId;
      }

      id = R.id.tvReceiptNo;
      TextView tvReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tvReceiptNo1;
      TextView tvReceiptNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo1 == null) {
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

      id = R.id.tvUnsettledAmount;
      TextView tvUnsettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledAmount == null) {
        break missingId;
      }

      id = R.id.tvUnsettledAmount1;
      TextView tvUnsettledAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledAmount1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all fifteen children were found.
      return new FeesReceiptItemsBinding((LinearLayout) rootView, cardReceipt, llSetlledAmount,
          llUnsettled, tvColon, tvPdf, tvReceiptAmount, tvReceiptAmount1, tvReceiptDate,
          tvReceiptDate1, tvReceiptNo, tvReceiptNo1, tvSettledAmount, tvSettledAmount1,
          tvUnsettledAmount, tvUnsettledAmount1);
    }
    // If tvPdf is the first absent id, id still holds R.id.tvPdf, and the message ends with a
    // resource name of the form package:id/tvPdf. The exception is unchecked, so callers need not
    // declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
