/*
 * Binds the header_details_attendance layout: an image, two text views, and the RelativeLayout
 * root, which is also exposed as llHeader. The inflate overloads create the tree from that layout
 * and hand its root to bind, the only caller of the private constructor. bind checks three ids in
 * order and throws a NullPointerException with the resource name of the first one missing.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class HeaderDetailsAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * Holds the root view itself, the same object that getRoot returns, not a child found by id.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvHeaderDetails;

  @NonNull
  public final TextView tvHeaderName;

  private HeaderDetailsAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull RelativeLayout llHeader,
      @NonNull TextView tvHeaderDetails, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.tvHeaderDetails = tvHeaderDetails;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_details_attendance, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailsAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Filled by casting the root rather than by lookup, so it needs no null check and leaves id
      // unchanged; the lookups only search children.
      RelativeLayout llHeader = (RelativeLayout) rootView;

      id = R.id.tvHeaderDetails;
      TextView tvHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetails == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      return new HeaderDetailsAttendanceBinding((RelativeLayout) rootView, ivHeader, llHeader,
          tvHeaderDetails, tvHeaderName);
    }
    // id still holds the id of the failed lookup here. For example, if ivHeader exists but
    // tvHeaderDetails does not, the message names tvHeaderDetails and tvHeaderName is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
