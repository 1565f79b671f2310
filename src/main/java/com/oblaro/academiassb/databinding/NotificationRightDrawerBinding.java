/*
 * Wraps the right-hand notification drawer from notification_right_drawer: a LinearLayout root
 * with nested LinearLayouts, two text views, a ListView and a button. bind first takes the root
 * itself, then looks up six children in order, stopping at the first one missing. The inflate
 * overloads create the tree and hand it to bind, so every path to an instance goes through the
 * same checks.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class NotificationRightDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(). bind takes it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout drawerLayoutRight;

  @NonNull
  public final LinearLayout linearLayoutNotif;

  @NonNull
  public final TextView noNotif;

  @NonNull
  public final LinearLayout notifLL;

  @NonNull
  public final ListView notificationListView;

  @NonNull
  public final Button outsideButton;

  @NonNull
  public final TextView tvTitle;

  private NotificationRightDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayoutRight, @NonNull LinearLayout linearLayoutNotif,
      @NonNull TextView noNotif, @NonNull LinearLayout notifLL,
      @NonNull ListView notificationListView, @NonNull Button outsideButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayoutRight = drawerLayoutRight;
    this.linearLayoutNotif = linearLayoutNotif;
    this.noNotif = noNotif;
    this.notifLL = notifLL;
    this.notificationListView = notificationListView;
    this.outsideButton = outsideButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.notification_right_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRightDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast comes before any child search. A root of another type throws ClassCastException
      // at once, before any id is checked.
      LinearLayout drawerLayoutRight = (LinearLayout) rootView;

      id = R.id.linearLayoutNotif;
      LinearLayout linearLayoutNotif = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotif == null) {
        break missingId;
      }

      id = R.id.noNotif;
      TextView noNotif = ViewBindings.findChildViewById(rootView, id);
      if (noNotif == null) {
        break missingId;
      }

      id = R.id.notifLL;
      LinearLayout notifLL = ViewBindings.findChildViewById(rootView, id);
      if (notifLL == null) {
        break missingId;
      }

      // A view found under this id but of another type is not treated as missing. The assignment
      // throws ClassCastException instead.
      id = R.id.notificationListView;
      ListView notificationListView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListView == null) {
        break missingId;
      }

      id = R.id.outsideButton;
      Button outsideButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideButton == null) {
        break missingId;
      }

      // Last lookup. For example, when only tvTitle is absent, the five earlier views are all
      // found and the exception names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationRightDrawerBinding((LinearLayout) rootView, drawerLayoutRight,
          linearLayoutNotif, noNotif, notifLL, notificationListView, outsideButton, tvTitle);
    }
    // Turns the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
