/*
 * Holds typed references to the views of the fees invoice detail screen, looked up once so callers
 * need no repeated id lookups. inflate inflates R.layout.fees_invoice_detail_list_activity and
 * passes the root to bind, or callers can call bind on a root they already have. bind looks up
 * each required id in a fixed order and wraps the included toolbar in a ToolbarBinding. It then
 * either builds the object from the found views or throws, naming the first id it could not find.
 * Every field is final and set only in the private constructor, so the references stay fixed for
 * the binding's life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class FeesInvoiceDetailListActivityBinding implements ViewBinding {
  /**
   * The layout root, which must be a RelativeLayout; getRoot returns it, and relativeLayout refers
   * to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through includeTB's fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivBillDownload;

  @NonNull
  public final AppCompatImageView ivInvoiceStatus;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout ll10;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llDue;

  @NonNull
  public final TextView llMid;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind sets it to the root view itself, so it and getRoot() name the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Backed by the resource id shimmer_view_container, whose underscored name differs from this
   * field's name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmount1;

  @NonNull
  public final TextView tvBill1;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvDue1;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount1;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists
   * before passing it in.
   */
  private FeesInvoiceDetailListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivBillDownload, @NonNull AppCompatImageView ivInvoiceStatus,
      @NonNull RelativeLayout ll1, @NonNull RelativeLayout ll10, @NonNull RelativeLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llBill, @NonNull LinearLayout llDue,
      @NonNull TextView llMid, @NonNull LinearLayout llStatus, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvBalanceAmount1, @NonNull TextView tvBill1, @NonNull TextView tvBillDate,
      @NonNull TextView tvDue1, @NonNull TextView tvDueDate, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceStatus, @NonNull AppCompatTextView tvStudentId,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.ivBillDownload = ivBillDownload;
    this.ivInvoiceStatus = ivInvoiceStatus;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBill = llBill;
    this.llDue = llDue;
    this.llMid = llMid;
    this.llStatus = llStatus;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeContainer = swipeContainer;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmount1 = tvBalanceAmount1;
    this.tvBill1 = tvBill1;
    this.tvBillDate = tvBillDate;
    this.tvDue1 = tvDue1;
    this.tvDueDate = tvDueDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvStudentId = tvStudentId;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount1 = tvTotalAmount1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static FeesInvoiceDetailListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view when attachToParent is true.
   */
  @NonNull
  public static FeesInvoiceDetailListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets the inflater use parent to build layout params, and
    // makes inflate return the layout's own root rather than the parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fees_invoice_detail_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails in bind the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in declaration order. Each lookup is typed by the
   * variable it is assigned to, so a view of another class under an id throws ClassCastException
   * rather than taking the missing-id path.
   */
  @NonNull
  public static FeesInvoiceDetailListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the error path below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The include's id resolves to the included toolbar root, which is handed to
      // ToolbarBinding.bind right away, so whatever that bind requires is checked here, ahead of
      // every later id.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivBillDownload;
      AppCompatImageView ivBillDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivBillDownload == null) {
        break missingId;
      }

      id = R.id.ivInvoiceStatus;
      AppCompatImageView ivInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll10;
      RelativeLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llBill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.llDue;
      LinearLayout llDue = ViewBindings.findChildViewById(rootView, id);
      if (llDue == null) {
        break missingId;
      }

      id = R.id.llMid;
      TextView llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up, so no missing-id check applies; this cast throws
      // ClassCastException if the root is not a RelativeLayout, but is reached only after all
      // earlier lookups succeed.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The lookup must use the underscored resource id, not the field's camelCase name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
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

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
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

      // Reached only when every lookup returned a view; the root is passed both as rootView and as
      // relativeLayout.
      return new FeesInvoiceDetailListActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, ivBillDownload, ivInvoiceStatus, ll1, ll10, ll2, ll3, llBill, llDue,
          llMid, llStatus, recyclerView, relativeLayout, shimmerViewContainer, swipeContainer,
          tvBalanceAmount, tvBalanceAmount1, tvBill1, tvBillDate, tvDue1, tvDueDate, tvInvoiceNo,
          tvInvoiceStatus, tvStudentId, tvTotalAmount, tvTotalAmount1);
    }
    // For example, if tvDueDate is absent, id still holds R.id.tvDueDate, and getResourceName
    // turns it into a name of the form package:id/tvDueDate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view. Views after the failing one are never looked up, so only the first gap in the order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
