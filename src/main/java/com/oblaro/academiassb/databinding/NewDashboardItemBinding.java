/*
 * Binds the new_dashboard_item layout: a module icon, a CardView, a RelativeLayout named rl1 and
 * two TextViews under a LinearLayout root. inflate produces the tree and passes its root to bind.
 * bind resolves the five children in order and builds the binding only when every one is found,
 * reporting the first absent id otherwise.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class NewDashboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivModuleIcon;

  @NonNull
  public final CardView moduleCard;

  /**
   * A RelativeLayout found by id below the root; it is a separate view from the root LinearLayout.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvStatus;

  private NewDashboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivModuleIcon, @NonNull CardView moduleCard,
      @NonNull RelativeLayout rl1, @NonNull TextView tvModuleName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivModuleIcon = ivModuleIcon;
    this.moduleCard = moduleCard;
    this.rl1 = rl1;
    this.tvModuleName = tvModuleName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are ignored, so a container should be passed
    // through the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards when requested, and
    // that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDashboardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is ivModuleIcon, moduleCard, rl1, tvModuleName, tvStatus. If rl1 is missing, the two
    // earlier lookups have already succeeded, and the message names rl1.
    missingId: {
      id = R.id.ivModuleIcon;
      AppCompatImageView ivModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleIcon == null) {
        break missingId;
      }

      id = R.id.moduleCard;
      CardView moduleCard = ViewBindings.findChildViewById(rootView, id);
      if (moduleCard == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root and throws ClassCastException otherwise.
      return new NewDashboardItemBinding((LinearLayout) rootView, ivModuleIcon, moduleCard, rl1,
          tvModuleName, tvStatus);
    }
    // Converts the id kept from the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
