/*
 * Connects the custom_alert_dialog layout to typed references for its three text views and two
 * divider views. inflate builds the tree and bind resolves each id, returning a binding only when
 * all five are found and otherwise throwing with the absent view's resource name.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * A view binding class for the root layout or ViewGroup.
 */
public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * The layout's top view as returned by getRoot; bind fills it by casting the given root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Both divider fields are typed as plain View, so any widget carrying these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHeaderDivider;

  /**
   * Only stores its arguments; bind is the sole caller and has already null-checked each one.
   */
  private CustomAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvError, @NonNull TextView tvSuccess, @NonNull View viewDivider,
      @NonNull View viewHeaderDivider) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvSuccess = tvSuccess;
    this.viewDivider = viewDivider;
    this.viewHeaderDivider = viewHeaderDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the layout's own root comes back, then adds it to parent
   * only when asked; parent must be non-null in that case.
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, starting with tvDescription, so if both tvError and viewDivider are
   * absent the message names tvError.
   */
  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewHeaderDivider;
      View viewHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new CustomAlertDialogBinding((LinearLayout) rootView, tvDescription, tvError,
          tvSuccess, viewDivider, viewHeaderDivider);
    }
    // Converts the id recorded at the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
