/*
 * Gives typed access to the payment plan update screen. inflate creates
 * R.layout.registration_payment_plan_update_activity and passes the root to bind, which resolves
 * the app bar, the update button and two included sections, or throws naming the first absent id.
 * It has the same shape as the payment plan screen, but the button field is btnUpdate instead of
 * btnNext. Included sections are wrapped in RecyclerView1Binding and ToolbarCustom2Binding objects
 * built from the included roots. Fields are final and set once in the private constructor, so a
 * binding always reflects the tree it was built from.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class RegistrationPaymentPlanUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RecyclerView1Binding includeRV;

  @NonNull
  public final ToolbarCustom2Binding includeTB;

  /**
   * Same reference as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private RegistrationPaymentPlanUpdateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnUpdate,
      @NonNull RecyclerView1Binding includeRV, @NonNull ToolbarCustom2Binding includeTB,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpdate = btnUpdate;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationPaymentPlanUpdateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPaymentPlanUpdateActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while false keeps it from
    // attaching. addView below does the attaching only when attachToParent is true, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.registration_payment_plan_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPaymentPlanUpdateActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: each null check breaks to the code after
    // it, where id names the view that was not found. Views are checked in field order, so if both
    // btnUpdate and includeTB are missing, only btnUpdate is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView1Binding binding_includeRV = RecyclerView1Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarCustom2Binding binding_includeTB = ToolbarCustom2Binding.bind(includeTB);

      // No lookup is needed because the root is this layout. A root of any other class makes this
      // cast throw ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new RegistrationPaymentPlanUpdateActivityBinding((RelativeLayout) rootView,
          appBarLayout, btnUpdate, binding_includeRV, binding_includeTB, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
