/*
 * Binds the login screen's layout to typed references, so callers reach its views without
 * searching by id. Callers obtain an instance from one of the two inflate methods, which build the
 * view tree and pass its root to bind, or call bind directly on a tree inflated elsewhere. bind
 * looks up each required view in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names it. The constructor runs only after every lookup succeeds, so a returned
 * instance never holds a null view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Holds one final reference per view of the login layout; all of them are assigned once, in the
 * constructor, and never change afterwards.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAzure;

  @NonNull
  public final RelativeLayout btnGoogle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageView ivHideShowPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * Not looked up by id: bind fills it with the root view itself, so layoutLogin and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutRememberForgot;

  @NonNull
  public final LinearLayout llSSO;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvGoogle;

  @NonNull
  public final TextView tvInstanceURL;

  @NonNull
  public final TextView tvInstanceVersion;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already checked that every view exists.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAzure,
      @NonNull RelativeLayout btnGoogle, @NonNull Button btnLogin, @NonNull CheckBox cbRememberMe,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUsername,
      @NonNull AppCompatImageView ivHideShowPassword, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout layoutFooter, @NonNull ConstraintLayout layoutLogin,
      @NonNull ConstraintLayout layoutPassword, @NonNull ConstraintLayout layoutRememberForgot,
      @NonNull LinearLayout llSSO, @NonNull ConstraintLayout loginForm,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvAppVersion,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvGoogle,
      @NonNull TextView tvInstanceURL, @NonNull TextView tvInstanceVersion,
      @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvUserName,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnAzure = btnAzure;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivHideShowPassword = ivHideShowPassword;
    this.ivLogo = ivLogo;
    this.layoutFooter = layoutFooter;
    this.layoutLogin = layoutLogin;
    this.layoutPassword = layoutPassword;
    this.layoutRememberForgot = layoutRememberForgot;
    this.llSSO = llSSO;
    this.loginForm = loginForm;
    this.scrollContent = scrollContent;
    this.tvAppVersion = tvAppVersion;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoogle = tvGoogle;
    this.tvInstanceURL = tvInstanceURL;
    this.tvInstanceVersion = tvInstanceVersion;
    this.tvPassword = tvPassword;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as layoutLogin; it is the view an activity would pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because LayoutInflater.inflate returns
    // the parent rather than the inflated root when it attaches; the parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups search the same inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skipping the return, and reaches the code that reports
    // the missing id.
    missingId: {
      id = R.id.btnAzure;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      Button btnAzure = ViewBindings.findChildViewById(rootView, id);
      if (btnAzure == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      RelativeLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbRememberMe;
      CheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivHideShowPassword;
      AppCompatImageView ivHideShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view exception.
      ConstraintLayout layoutLogin = (ConstraintLayout) rootView;

      // Lookups go in a fixed order, and only the first missing view is reported; if both tvGoogle
      // and tvWelcome were absent, the message would name tvGoogle.
      id = R.id.layoutPassword;
      ConstraintLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutRememberForgot;
      ConstraintLayout layoutRememberForgot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRememberForgot == null) {
        break missingId;
      }

      id = R.id.llSSO;
      LinearLayout llSSO = ViewBindings.findChildViewById(rootView, id);
      if (llSSO == null) {
        break missingId;
      }

      id = R.id.loginForm;
      ConstraintLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      AppCompatTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvInstanceURL;
      TextView tvInstanceURL = ViewBindings.findChildViewById(rootView, id);
      if (tvInstanceURL == null) {
        break missingId;
      }

      id = R.id.tvInstanceVersion;
      TextView tvInstanceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvInstanceVersion == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as layoutLogin.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnAzure, btnGoogle, btnLogin,
          cbRememberMe, etPassword, etUsername, ivHideShowPassword, ivLogo, layoutFooter,
          layoutLogin, layoutPassword, layoutRememberForgot, llSSO, loginForm, scrollContent,
          tvAppVersion, tvForgotPassword, tvGoogle, tvInstanceURL, tvInstanceVersion, tvPassword,
          tvUserName, tvWelcome);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not made to catch it; it reaches whichever
    // inflate or bind call started the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
