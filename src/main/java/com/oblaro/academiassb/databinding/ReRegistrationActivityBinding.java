/*
 * Holds typed references to the views of the re_registration_activity layout, under a LinearLayout
 * root. Both inflate overloads inflate the layout and then pass its root to bind. bind fetches the
 * five required children in a fixed order and throws if any one of them is absent, so a returned
 * instance always has every field filled.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ReRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name begins with a capital letter because it matches the view id Complete used in
   * bind.
   */
  @NonNull
  public final LinearLayout Complete;

  @NonNull
  public final TextView completeLater;

  @NonNull
  public final Button completeRegistration;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvTitle;

  private ReRegistrationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Complete, @NonNull TextView completeLater,
      @NonNull Button completeRegistration, @NonNull TextView content, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Complete = Complete;
    this.completeLater = completeLater;
    this.completeRegistration = completeRegistration;
    this.content = content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout params
    // without inflate attaching the view itself. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.re_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReRegistrationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order from Complete to tvTitle. If content is the first view
    // missing, id still holds R.id.content when the block breaks, and that id is the one reported.
    missingId: {
      id = R.id.Complete;
      LinearLayout Complete = ViewBindings.findChildViewById(rootView, id);
      if (Complete == null) {
        break missingId;
      }

      id = R.id.completeLater;
      TextView completeLater = ViewBindings.findChildViewById(rootView, id);
      if (completeLater == null) {
        break missingId;
      }

      id = R.id.completeRegistration;
      Button completeRegistration = ViewBindings.findChildViewById(rootView, id);
      if (completeRegistration == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ReRegistrationActivityBinding((LinearLayout) rootView, Complete, completeLater,
          completeRegistration, content, tvTitle);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
