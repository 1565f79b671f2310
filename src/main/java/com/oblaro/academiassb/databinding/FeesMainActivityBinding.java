/*
 * Gives typed, final references to the views of the fees_main_activity layout, resolved once when
 * the binding is built. inflate creates the tree and passes its root to bind. bind looks up
 * fifteen children by id in a fixed order, takes relativeLayout from the root itself, and throws
 * on the first id it cannot find. The toolbar include is wrapped in its own ToolbarBinding under
 * includeTB.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class FeesMainActivityBinding implements ViewBinding {
  /**
   * rootView and relativeLayout hold the same object, since bind fills both from the root, so
   * getRoot returns the view that is also exposed as relativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardInvoice;

  @NonNull
  public final CardView cardReceipt;

  /**
   * A binding for the included toolbar layout rather than a View; the toolbar's children are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivInvoice;

  @NonNull
  public final AppCompatImageView ivInvoiceArrow;

  @NonNull
  public final AppCompatImageView ivReceipt;

  @NonNull
  public final AppCompatImageView ivReceiptArrow;

  /**
   * Not searched for by id: this is the root view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvInvoiceTotal;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptTotal;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so instances only come from bind after every lookup has returned non-null.
   */
  private FeesMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardInvoice,
      @NonNull CardView cardReceipt, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivInvoice, @NonNull AppCompatImageView ivInvoiceArrow,
      @NonNull AppCompatImageView ivReceipt, @NonNull AppCompatImageView ivReceiptArrow,
      @NonNull RelativeLayout relativeLayout, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvBilled, @NonNull TextView tvInvoiceTotal, @NonNull TextView tvPayNow,
      @NonNull TextView tvReceipt, @NonNull TextView tvReceiptTotal,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardInvoice = cardInvoice;
    this.cardReceipt = cardReceipt;
    this.includeTB = includeTB;
    this.ivInvoice = ivInvoice;
    this.ivInvoiceArrow = ivInvoiceArrow;
    this.ivReceipt = ivReceipt;
    this.ivReceiptArrow = ivReceiptArrow;
    this.relativeLayout = relativeLayout;
    this.swipeContainer = swipeContainer;
    this.tvBilled = tvBilled;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvPayNow = tvPayNow;
    this.tvReceipt = tvReceipt;
    this.tvReceiptTotal = tvReceiptTotal;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its LayoutParams type be used for the root while
    // inflate still returns the root itself. Attaching is then done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fees_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesMainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for the error: lookups stop at the first miss, so a layout lacking both
      // cardReceipt and tvBilled reports cardReceipt.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardInvoice;
      CardView cardInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cardInvoice == null) {
        break missingId;
      }

      id = R.id.cardReceipt;
      CardView cardReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardReceipt == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // The include is found as a plain View and wrapped at once; an exception from
      // ToolbarBinding.bind leaves this method before ivInvoice and the rest are searched.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivInvoice;
      AppCompatImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.ivInvoiceArrow;
      AppCompatImageView ivInvoiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceArrow == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.ivReceiptArrow;
      AppCompatImageView ivReceiptArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptArrow == null) {
        break missingId;
      }

      // This cast runs before the remaining seven lookups, so a root that is not a RelativeLayout
      // fails here with ClassCastException even if a later view is also missing.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvBilled;
      TextView tvBilled = ViewBindings.findChildViewById(rootView, id);
      if (tvBilled == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTotal;
      TextView tvInvoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvReceipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tvReceiptTotal;
      TextView tvReceiptTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTotal == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order position by position; several
      // neighbours share a type, such as the five TextViews, so a swap would still compile but
      // wire the wrong views.
      return new FeesMainActivityBinding((RelativeLayout) rootView, appBarLayout, cardInvoice,
          cardReceipt, binding_includeTB, ivInvoice, ivInvoiceArrow, ivReceipt, ivReceiptArrow,
          relativeLayout, swipeContainer, tvBilled, tvInvoiceTotal, tvPayNow, tvReceipt,
          tvReceiptTotal, tvStudentId);
    }
    // id holds the last id that was tried, which is the one that failed. The message therefore
    // shows a full resource name such as "com.oblaro.academiassb:id/tvBilled".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
