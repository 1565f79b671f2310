/*
 * Binds the empty_layout layout, whose LinearLayout root holds an ImageView and two TextViews that
 * are found by id. inflate builds the tree and passes it to bind. bind exposes the root both
 * through getRoot and as emptyLayout, and throws a NullPointerException naming the first of the
 * three ids that is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorDetails;

  @NonNull
  public final TextView tvErrorTitle;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView ivErrorImage, @NonNull TextView tvErrorDetails,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivErrorImage = ivErrorImage;
    this.tvErrorDetails = tvErrorDetails;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; parent only supplies LayoutParams
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyLayout comes from the root by cast, so it cannot reach the missing-id path. A root
      // that is not a LinearLayout throws a ClassCastException here, before any lookup.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorDetails;
      TextView tvErrorDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDetails == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, emptyLayout, ivErrorImage,
          tvErrorDetails, tvErrorTitle);
    }
    // Only a break reaches here, with id holding the failed lookup. For example, an absent title
    // view gives a message ending with the resource name of R.id.tvErrorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
