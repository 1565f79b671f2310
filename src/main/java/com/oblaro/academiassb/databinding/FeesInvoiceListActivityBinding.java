/*
 * Holds typed references to the views of the fees invoice list screen, including two included
 * layouts that are exposed through their own bindings. inflate inflates
 * R.layout.fees_invoice_list_activity and passes the root to bind. bind checks each required id in
 * a fixed order, binds the included recycler view and toolbar layouts as it reaches them, and
 * throws naming the first id it cannot find. The root view is also exposed as the relativeLayout
 * field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class FeesInvoiceListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding of the included layout rather than a plain View, so the included layout's inner
   * views are reached through includeRV's fields.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The same object as the root; bind assigns it from rootView rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlFeeGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private FeesInvoiceListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlFeeGroup,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvAll,
      @NonNull TextView tvDue, @NonNull TextView tvPaid, @NonNull TextView tvPayNow,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.llTop = llTop;
    this.relativeLayout = relativeLayout;
    this.rlFeeGroup = rlFeeGroup;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAll = tvAll;
    this.tvDue = tvDue;
    this.tvPaid = tvPaid;
    this.tvPayNow = tvPayNow;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesInvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesInvoiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned. parent, when given, supplies
    // layout params, and it must be non-null if attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fees_invoice_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesInvoiceListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves id set to that view's id and breaks out of the block, skipping the
    // return and reaching the error path.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The include's id gives the included layout's root, which is passed to
      // RecyclerView4Binding.bind before the toolbar is looked up, so whatever that bind requires
      // is checked here, ahead of every later id.
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // This cast runs only after the earlier lookups succeed, and throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlFeeGroup;
      RelativeLayout rlFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeGroup == null) {
        break missingId;
      }

      // The lookup uses the underscored id shimmer_view_container, not the field's camelCase name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDue;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      // The lookup is typed as AppCompatTextView, so a plain TextView under this id would fail the
      // implicit cast rather than reach the missing-id path.
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only when every required view was found; the root is passed again as
      // relativeLayout.
      return new FeesInvoiceListActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeRV, binding_includeTB, llTop, relativeLayout, rlFeeGroup,
          shimmerViewContainer, tvAll, tvDue, tvPaid, tvPayNow, tvStudentId);
    }
    // For example, if tvPayNow is absent, id still holds R.id.tvPayNow, and the message ends with
    // a name of the form package:id/tvPayNow. A missing view later in the order goes unreported
    // until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
