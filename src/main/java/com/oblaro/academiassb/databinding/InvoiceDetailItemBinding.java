/*
 * Holds typed references to the fourteen child views of the invoice_detail_item layout, whose root
 * is a LinearLayout. inflate builds the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and stops at the first one that is absent, reporting it in a
 * NullPointerException; otherwise it passes all views to the private constructor. Every binding
 * obtained this way therefore has all fields non-null. The fields are the only state, set once in
 * the constructor and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class InvoiceDetailItemBinding implements ViewBinding {
  /**
   * The layout root; kept private and returned by getRoot typed as a LinearLayout. None of the
   * public fields refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns this lookup to a RelativeLayout, so the view with id feeDetailLL must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout feeDetailLL;

  @NonNull
  public final AppCompatImageView imageViewForCheckBox;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * bind refers to R.id.teavtViewForBalanceAmount with exactly this spelling, as it does for
   * teavtViewForSettledAmount, so the layout ids must keep it.
   */
  @NonNull
  public final TextView teavtViewForBalanceAmount;

  @NonNull
  public final TextView teavtViewForSettledAmount;

  @NonNull
  public final TextView textViewForBALabel;

  @NonNull
  public final TextView textViewForDALabel;

  @NonNull
  public final TextView textViewForDiscountAmount;

  @NonNull
  public final TextView textViewForInvoiceStatus;

  @NonNull
  public final TextView textViewForInvoiceTitle;

  @NonNull
  public final TextView textViewForSALabel;

  @NonNull
  public final TextView textViewForTALabel;

  @NonNull
  public final TextView textViewForTotalAmount;

  /**
   * Private, so instances come only from bind after every lookup has passed. Parameters are
   * positional and eleven of them are TextViews, so a swapped argument in bind would compile and
   * silently attach the wrong view to a field.
   */
  private InvoiceDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feeDetailLL, @NonNull AppCompatImageView imageViewForCheckBox,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull TextView teavtViewForBalanceAmount, @NonNull TextView teavtViewForSettledAmount,
      @NonNull TextView textViewForBALabel, @NonNull TextView textViewForDALabel,
      @NonNull TextView textViewForDiscountAmount, @NonNull TextView textViewForInvoiceStatus,
      @NonNull TextView textViewForInvoiceTitle, @NonNull TextView textViewForSALabel,
      @NonNull TextView textViewForTALabel, @NonNull TextView textViewForTotalAmount) {
    this.rootView = rootView;
    this.feeDetailLL = feeDetailLL;
    this.imageViewForCheckBox = imageViewForCheckBox;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.teavtViewForBalanceAmount = teavtViewForBalanceAmount;
    this.teavtViewForSettledAmount = teavtViewForSettledAmount;
    this.textViewForBALabel = textViewForBALabel;
    this.textViewForDALabel = textViewForDALabel;
    this.textViewForDiscountAmount = textViewForDiscountAmount;
    this.textViewForInvoiceStatus = textViewForInvoiceStatus;
    this.textViewForInvoiceTitle = textViewForInvoiceTitle;
    this.textViewForSALabel = textViewForSALabel;
    this.textViewForTALabel = textViewForTALabel;
    this.textViewForTotalAmount = textViewForTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params derived from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, and the inflater is told not to attach, so it returns the
   * item's own root for bind. With attachToParent true, the root is then added by addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order, writing each id into id before the call so the failure path
   * can report it. The first null breaks out of the labelled block; a successful pass returns from
   * inside it, so the lines after the block run only on failure.
   */
  @NonNull
  public static InvoiceDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.feeDetailLL;
      RelativeLayout feeDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailLL == null) {
        break missingId;
      }

      id = R.id.imageViewForCheckBox;
      // The result is assigned to AppCompatImageView, so the view in the layout must be of that
      // type.
      AppCompatImageView imageViewForCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForCheckBox == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.teavtViewForBalanceAmount;
      TextView teavtViewForBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (teavtViewForBalanceAmount == null) {
        break missingId;
      }

      id = R.id.teavtViewForSettledAmount;
      TextView teavtViewForSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (teavtViewForSettledAmount == null) {
        break missingId;
      }

      id = R.id.textViewForBALabel;
      TextView textViewForBALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForBALabel == null) {
        break missingId;
      }

      id = R.id.textViewForDALabel;
      TextView textViewForDALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForDALabel == null) {
        break missingId;
      }

      id = R.id.textViewForDiscountAmount;
      TextView textViewForDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewForDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewForInvoiceStatus;
      TextView textViewForInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewForInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.textViewForInvoiceTitle;
      TextView textViewForInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewForInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.textViewForSALabel;
      TextView textViewForSALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForSALabel == null) {
        break missingId;
      }

      id = R.id.textViewForTALabel;
      TextView textViewForTALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForTALabel == null) {
        break missingId;
      }

      id = R.id.textViewForTotalAmount;
      TextView textViewForTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewForTotalAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fourteen lookups pass. A wrongly
      // typed root therefore surfaces as ClassCastException, not through the missing-view path.
      return new InvoiceDetailItemBinding((LinearLayout) rootView, feeDetailLL,
          imageViewForCheckBox, linearLayout1, linearLayout2, teavtViewForBalanceAmount,
          teavtViewForSettledAmount, textViewForBALabel, textViewForDALabel,
          textViewForDiscountAmount, textViewForInvoiceStatus, textViewForInvoiceTitle,
          textViewForSALabel, textViewForTALabel, textViewForTotalAmount);
    }
    // Example: if textViewForTALabel is absent, id still equals R.id.textViewForTALabel and the
    // message ends in id/textViewForTALabel. Later ids, such as textViewForTotalAmount, are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
