/*
 * Wraps the notification_layout view tree, a RelativeLayout root holding a text view and an icon,
 * in an object with one typed field per view. Both inflate methods build the tree and end in bind,
 * and callers can also call bind on a view they already have. bind finds every child once, so
 * later access is a plain field read with no more view searches.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final ImageView notificationIconImage;

  /**
   * Same object as rootView and getRoot(). bind sets it by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionbarNotifcationTextview, @NonNull ImageView notificationIconImage,
      @NonNull RelativeLayout notificationLayout) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.notificationIconImage = notificationIconImage;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the parent only supplies layout params. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      id = R.id.notificationIconImage;
      ImageView notificationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root view is taken by a cast. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      return new NotificationLayoutBinding((RelativeLayout) rootView, actionbarNotifcationTextview,
          notificationIconImage, notificationLayout);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package-qualified
    // resource name, which is added to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
