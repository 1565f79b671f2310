/*
 * Holds typed references to the views of one fees invoice item layout, which callers can inflate
 * once per row and then fill through the public fields. inflate inflates
 * R.layout.fees_invoice_items and passes the root to bind. bind looks up six required ids under
 * the root in a fixed order, then either builds the binding or throws, naming the first id it did
 * not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class FeesInvoiceItemsBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root to this type when constructing the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardReceipt;

  @NonNull
  public final AppCompatImageView ivInvoiceStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceStatus;

  private FeesInvoiceItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardReceipt, @NonNull AppCompatImageView ivInvoiceStatus,
      @NonNull LinearLayout llStatus, @NonNull TextView tvAmount, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceStatus) {
    this.rootView = rootView;
    this.cardReceipt = cardReceipt;
    this.ivInvoiceStatus = ivInvoiceStatus;
    this.llStatus = llStatus;
    this.tvAmount = tvAmount;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceStatus = tvInvoiceStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching waits for the explicit addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fees_invoice_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesInvoiceItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return. Only the first missing id in order
    // is reported, and later views are not looked up.
    missingId: {
      id = R.id.cardReceipt;
      // The target type comes from the variable, so a view of another class under this id fails
      // with ClassCastException instead of the missing-id message.
      CardView cardReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardReceipt == null) {
        break missingId;
      }

      id = R.id.ivInvoiceStatus;
      AppCompatImageView ivInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; this cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FeesInvoiceItemsBinding((RelativeLayout) rootView, cardReceipt, ivInvoiceStatus,
          llStatus, tvAmount, tvInvoiceNo, tvInvoiceStatus);
    }
    // For example, with no cardReceipt in the layout, id still holds R.id.cardReceipt, and the
    // message ends with a name of the form package:id/cardReceipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
