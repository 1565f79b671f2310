/*
 * Binds the forgot_password_dialog layout to typed fields under a LinearLayout root: a send
 * button, a username EditText, a close image and two text views. The static inflate methods build
 * the view tree and pass it to bind. bind looks up the five children in a fixed order and throws
 * on the first one that is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ForgotPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvEnterName1;

  private ForgotPasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etUsername, @NonNull AppCompatImageView ivClose,
      @NonNull TextView titleTextView, @NonNull TextView tvEnterName1) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etUsername = etUsername;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvEnterName1 = tvEnterName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested it goes through parent.addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing the exception names the
      // earliest, starting with btnSend.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvEnterName1;
      TextView tvEnterName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName1 == null) {
        break missingId;
      }

      return new ForgotPasswordDialogBinding((LinearLayout) rootView, btnSend, etUsername, ivClose,
          titleTextView, tvEnterName1);
    }
    // At this point id is the one whose lookup returned null. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
