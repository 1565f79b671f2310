/*
 * Binds the circular_shimmer layout, whose RelativeLayout root holds a CardView, an
 * AppCompatImageView and a CircularImage from the app's widgets package. inflate creates the tree
 * and passes it to bind. bind checks the three children in order and, at the first one not found,
 * throws with that ID's resource name.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CircularImage;

public final class CircularShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final AppCompatImageView ivAttachment;

  /**
   * Typed as the app's CircularImage, so the view with ID ivTitle must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImage ivTitle;

  private CircularShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification, @NonNull AppCompatImageView ivAttachment,
      @NonNull CircularImage ivTitle) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.ivAttachment = ivAttachment;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.circular_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new CircularShimmerBinding((RelativeLayout) rootView, cardNotification, ivAttachment,
          ivTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
