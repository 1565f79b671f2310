/*
 * Wraps one notification row from notification_list_item: a ConstraintLayout root holding a card,
 * an attachment image, a CircularImage and four text views. bind checks the seven children in
 * declaration order. It either returns a binding holding all of them or throws naming the first
 * one absent. The inflate methods build the tree and pass it to bind. Every field is final and set
 * once, so a binding can be kept and its fields reused without repeated view searches.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CircularImage;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final AppCompatImageView ivAttachment;

  /**
   * Typed as the app's own CircularImage widget. The view found under this id must be that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImage ivTitle;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNotification, @NonNull AppCompatImageView ivAttachment,
      @NonNull CircularImage ivTitle, @NonNull TextView tvImage, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.ivAttachment = ivAttachment;
    this.ivTitle = ivTitle;
    this.tvImage = tvImage;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order. For example, a row lacking both ivTitle and tvTime fails at
      // ivTitle, and tvTime is never searched.
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      CircularImage ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children were found. A root that is not a
      // ConstraintLayout is reported as a ClassCastException, not as a missing id.
      return new NotificationListItemBinding((ConstraintLayout) rootView, cardNotification,
          ivAttachment, ivTitle, tvImage, tvSubject, tvTime, tvTitle);
    }
    // getResourceName gives the package-qualified name of the missing id, which is added to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
