/*
 * Binds the registration steps screen. The layout holds an app bar, a next button, a toolbar
 * section and three numbered rows, each with add, completed and edit images plus labels. inflate
 * creates R.layout.registration_steps_activity and calls bind, which finds every required view in
 * a fixed order and either returns a fully populated instance or throws for the first id it cannot
 * find. No field can be null after construction, and relativeLayout is the root itself. Callers
 * work through the public fields and getRoot.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class RegistrationStepsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  /**
   * Wrapped in ToolbarBinding, unlike the payment plan screens, which use ToolbarCustom2Binding
   * for the same id.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * The add, completed and edit images come as three groups numbered 1 to 3. Each suffix is a
   * separate id in the layout, and all nine are required.
   */
  @NonNull
  public final AppCompatImageView ivAdd1;

  @NonNull
  public final AppCompatImageView ivAdd2;

  @NonNull
  public final AppCompatImageView ivAdd3;

  @NonNull
  public final AppCompatImageView ivCompleted1;

  @NonNull
  public final AppCompatImageView ivCompleted2;

  @NonNull
  public final AppCompatImageView ivCompleted3;

  @NonNull
  public final AppCompatImageView ivEdit1;

  @NonNull
  public final AppCompatImageView ivEdit2;

  @NonNull
  public final AppCompatImageView ivEdit3;

  /**
   * Same object as rootView, cast rather than looked up.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvFeePayer;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvMedicalDetails;

  @NonNull
  public final TextView tvPaymentPlan;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Typed as plain View, so the layout may use any view class for view1 and view2 without breaking
   * bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional, and nine AppCompatImageView and six TextView parameters share types.
   * A swapped argument still compiles and silently binds the wrong view, so the order here must
   * match the call in bind.
   */
  private RegistrationStepsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd1,
      @NonNull AppCompatImageView ivAdd2, @NonNull AppCompatImageView ivAdd3,
      @NonNull AppCompatImageView ivCompleted1, @NonNull AppCompatImageView ivCompleted2,
      @NonNull AppCompatImageView ivCompleted3, @NonNull AppCompatImageView ivEdit1,
      @NonNull AppCompatImageView ivEdit2, @NonNull AppCompatImageView ivEdit3,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvFeePayer, @NonNull TextView tvFirst,
      @NonNull TextView tvMedicalDetails, @NonNull TextView tvPaymentPlan,
      @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.includeTB = includeTB;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.ivCompleted1 = ivCompleted1;
    this.ivCompleted2 = ivCompleted2;
    this.ivCompleted3 = ivCompleted3;
    this.ivEdit1 = ivEdit1;
    this.ivEdit2 = ivEdit2;
    this.ivEdit3 = ivEdit3;
    this.relativeLayout = relativeLayout;
    this.tvFeePayer = tvFeePayer;
    this.tvFirst = tvFirst;
    this.tvMedicalDetails = tvMedicalDetails;
    this.tvPaymentPlan = tvPaymentPlan;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.registration_steps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still naming that
    // view. For example, if tvSecond and view2 were both absent, the message names only tvSecond,
    // because view2 is never looked up.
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

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The included root is handed to ToolbarBinding.bind, so its children are resolved before
      // the remaining lookups here run.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd1;
      AppCompatImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      AppCompatImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.ivAdd3;
      AppCompatImageView ivAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd3 == null) {
        break missingId;
      }

      id = R.id.ivCompleted1;
      AppCompatImageView ivCompleted1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted1 == null) {
        break missingId;
      }

      id = R.id.ivCompleted2;
      AppCompatImageView ivCompleted2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted2 == null) {
        break missingId;
      }

      id = R.id.ivCompleted3;
      AppCompatImageView ivCompleted3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted3 == null) {
        break missingId;
      }

      id = R.id.ivEdit1;
      AppCompatImageView ivEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit1 == null) {
        break missingId;
      }

      id = R.id.ivEdit2;
      AppCompatImageView ivEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit2 == null) {
        break missingId;
      }

      id = R.id.ivEdit3;
      AppCompatImageView ivEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit3 == null) {
        break missingId;
      }

      // The cast runs after the ten lookups above succeed. A non-RelativeLayout root therefore
      // fails with ClassCastException at this point, not with the missing-view message.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvFeePayer;
      TextView tvFeePayer = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayer == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvMedicalDetails;
      TextView tvMedicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentPlan;
      TextView tvPaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPlan == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list exactly. Adding or removing a view
      // means editing both places in step.
      return new RegistrationStepsActivityBinding((RelativeLayout) rootView, appBarLayout, btnNext,
          binding_includeTB, ivAdd1, ivAdd2, ivAdd3, ivCompleted1, ivCompleted2, ivCompleted3,
          ivEdit1, ivEdit2, ivEdit3, relativeLayout, tvFeePayer, tvFirst, tvMedicalDetails,
          tvPaymentPlan, tvSecond, tvThird, view1, view2);
    }
    // Reached only through a break, so id holds the last attempted lookup. getResourceName returns
    // the package:type/entry form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
