/*
 * Holds typed references to the views of the tcdocument_list_item layout: an image, a text view
 * and the LinearLayout root. Either inflate overload builds the view tree and ends in bind, or a
 * caller passes an already inflated view straight to bind. bind looks up each child by ID and
 * builds the holder only when both are present; otherwise it throws.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class TcdocumentListItemBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object as linearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAttachment;

  private TcdocumentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAttachment, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAttachment) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.linearLayout = linearLayout;
    this.tvAttachment = tvAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcdocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcdocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens once, below, and only when asked, so passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tcdocument_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcdocumentListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which the error below reports.
    int id;
    // The lookups run in this order, so if both views are missing, only ivAttachment is named in
    // the error.
    missingId: {
      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so a root that is not a LinearLayout
      // fails with a ClassCastException instead of the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      return new TcdocumentListItemBinding((LinearLayout) rootView, ivAttachment, linearLayout,
          tvAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
