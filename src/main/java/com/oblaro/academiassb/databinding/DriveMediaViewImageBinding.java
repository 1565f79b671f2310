/*
 * Binds the drive_media_view_image layout, whose LinearLayout root contains a RelativeLayout and a
 * PhotoView, both found by id. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming the first id not found; otherwise it returns an object that holds
 * both views and the root.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.oblaro.academiassb.R;

public final class DriveMediaViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capitalized form of its id, R.id.PhotoViewContentScreen.
   */
  @NonNull
  public final RelativeLayout PhotoViewContentScreen;

  @NonNull
  public final PhotoView photoImageView;

  private DriveMediaViewImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout PhotoViewContentScreen, @NonNull PhotoView photoImageView) {
    this.rootView = rootView;
    this.PhotoViewContentScreen = PhotoViewContentScreen;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveMediaViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveMediaViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.drive_media_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveMediaViewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.PhotoViewContentScreen;
      RelativeLayout PhotoViewContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (PhotoViewContentScreen == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      PhotoView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new DriveMediaViewImageBinding((LinearLayout) rootView, PhotoViewContentScreen,
          photoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
