/*
 * Ties the payment plan screen's layout to typed fields. inflate builds the view tree from
 * R.layout.registration_payment_plan_activity, attaches it if asked, and hands it to bind. bind
 * looks up each required child by id and fails with the first missing one. The instance only holds
 * references, and getRoot and relativeLayout return the same root object. The two included
 * sections get their own binding objects, so callers reach those children through includeRV and
 * includeTB.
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

public final class RegistrationPaymentPlanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView1Binding includeRV;

  @NonNull
  public final ToolbarCustom2Binding includeTB;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private RegistrationPaymentPlanActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull RecyclerView1Binding includeRV, @NonNull ToolbarCustom2Binding includeTB,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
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
  public static RegistrationPaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens through addView below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.registration_payment_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPaymentPlanActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only when a required view is absent. Lookups stop at the first miss. For example, if
    // btnNext is absent, id still holds R.id.btnNext when the message is built.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // This is a cast, not a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new RegistrationPaymentPlanActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnNext, binding_includeRV, binding_includeTB, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
