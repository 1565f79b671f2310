/*
 * Binds the password-reset screen's layout, which has three password fields with show/hide icons,
 * a reset button, a message and an included toolbar. inflate builds the tree and passes its root
 * to bind. bind looks up each view in order, stops at the first missing one and throws an
 * exception naming it. The included toolbar is found as a plain View and wrapped in its own
 * ToolbarBinding, whose views are checked in turn by that binding.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  /**
   * A nested binding for the included toolbar layout rather than a single view; its own fields
   * reach the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * One show/hide icon per password field, numbered in the same order as the old, new and confirm
   * fields are looked up below.
   */
  @NonNull
  public final AppCompatImageView ivHideShowPassword1;

  @NonNull
  public final AppCompatImageView ivHideShowPassword2;

  @NonNull
  public final AppCompatImageView ivHideShowPassword3;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Filled with the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMessage;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnReset,
      @NonNull EditText etConfirmNewPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHideShowPassword1,
      @NonNull AppCompatImageView ivHideShowPassword2,
      @NonNull AppCompatImageView ivHideShowPassword3, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReset = btnReset;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.includeTB = includeTB;
    this.ivHideShowPassword1 = ivHideShowPassword1;
    this.ivHideShowPassword2 = ivHideShowPassword2;
    this.ivHideShowPassword3 = ivHideShowPassword3;
    this.llBottom = llBottom;
    this.relativeLayout = relativeLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that inflate returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      EditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Typed as a plain View because the included layout is bound separately below.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Can throw its own exception for a view missing inside the toolbar; because it runs before
      // the icon lookups, a missing toolbar child is reported ahead of a missing
      // ivHideShowPassword1.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivHideShowPassword1;
      AppCompatImageView ivHideShowPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword1 == null) {
        break missingId;
      }

      id = R.id.ivHideShowPassword2;
      AppCompatImageView ivHideShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword2 == null) {
        break missingId;
      }

      id = R.id.ivHideShowPassword3;
      AppCompatImageView ivHideShowPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword3 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup; the root is cast directly, so a root of another type fails with
      // ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is passed twice: as the private rootView and as relativeLayout.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, appBarLayout, btnReset,
          etConfirmNewPassword, etNewPassword, etOldPassword, binding_includeTB, ivHideShowPassword1,
          ivHideShowPassword2, ivHideShowPassword3, llBottom, relativeLayout, tvMessage);
    }
    // id still holds the failed lookup, and getResourceName turns it into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
