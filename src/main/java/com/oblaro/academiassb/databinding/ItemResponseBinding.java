/*
 * Binds the item_response layout, which has a LinearLayout root, to a response TextView, the
 * llResponse container and an incoming-time TextView. Its structure matches item_custom_response
 * without lvButton. inflate creates the views and delegates to bind, which finds the three
 * children in order and throws for the first one missing.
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

public final class ItemResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aimyboxResponseTextView;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final TextView tvIncomingTime;

  private ItemResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aimyboxResponseTextView, @NonNull LinearLayout llResponse,
      @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.aimyboxResponseTextView = aimyboxResponseTextView;
    this.llResponse = llResponse;
    this.tvIncomingTime = tvIncomingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's layout params; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still holds the id that failed.
    missingId: {
      id = R.id.aimybox_response_textView;
      TextView aimyboxResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (aimyboxResponseTextView == null) {
        break missingId;
      }

      id = R.id.llResponse;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemResponseBinding((LinearLayout) rootView, aimyboxResponseTextView, llResponse,
          tvIncomingTime);
    }
    // If tvIncomingTime is absent, for example, the first two lookups succeed, and the message
    // ends in id/tvIncomingTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
