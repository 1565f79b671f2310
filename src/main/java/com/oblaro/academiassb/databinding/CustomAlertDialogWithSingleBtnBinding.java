/*
 * Binds custom_alert_dialog_with_single_btn to four typed views: a description text view, a
 * success text view and two divider views. It mirrors CustomAlertDialogBinding without tvError, so
 * this layout is not required to contain a view with that id. inflate and bind follow the same
 * order, and a missing view ends in the same NullPointerException naming that id.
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
public final class CustomAlertDialogWithSingleBtnBinding implements ViewBinding {
  /**
   * Top view returned by getRoot, obtained by casting the root given to bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Typed as plain View, as is viewHeaderDivider, so any widget with the id is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHeaderDivider;

  private CustomAlertDialogWithSingleBtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvSuccess, @NonNull View viewDivider,
      @NonNull View viewHeaderDivider) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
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
  public static CustomAlertDialogWithSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root is returned, then attaches it by hand;
   * when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static CustomAlertDialogWithSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog_with_single_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go tvDescription, tvSuccess, viewDivider, viewHeaderDivider; with tvSuccess and
   * viewDivider both absent, the message names tvSuccess.
   */
  @NonNull
  public static CustomAlertDialogWithSingleBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Reached only when all four lookups found a view, so every field of the result is non-null.
      return new CustomAlertDialogWithSingleBtnBinding((LinearLayout) rootView, tvDescription,
          tvSuccess, viewDivider, viewHeaderDivider);
    }
    // Converts the id recorded at the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
