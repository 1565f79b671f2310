/*
 * Binds the item_recognition layout, which has a LinearLayout root, to a recognition TextView, the
 * llRequest container and an outgoing-time TextView. Callers use inflate to build and bind in one
 * step, or bind on a root that is already inflated. bind resolves the three children in that order
 * and either returns a binding with all of them set or throws for the first one missing.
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

public final class ItemRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the view whose id is aimybox_recognition_textView.
   */
  @NonNull
  public final TextView aimyboxRecognitionTextView;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final TextView tvOutgoingTime;

  private ItemRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aimyboxRecognitionTextView, @NonNull LinearLayout llRequest,
      @NonNull TextView tvOutgoingTime) {
    this.rootView = rootView;
    this.aimyboxRecognitionTextView = aimyboxRecognitionTextView;
    this.llRequest = llRequest;
    this.tvOutgoingTime = tvOutgoingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; a true attachToParent then adds the
    // root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a null causes a break it identifies the missing
    // view rather than the last one found.
    missingId: {
      id = R.id.aimybox_recognition_textView;
      TextView aimyboxRecognitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (aimyboxRecognitionTextView == null) {
        break missingId;
      }

      id = R.id.llRequest;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.tvOutgoingTime;
      TextView tvOutgoingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingTime == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new ItemRecognitionBinding((LinearLayout) rootView, aimyboxRecognitionTextView,
          llRequest, tvOutgoingTime);
    }
    // If llRequest is missing, for example, the message ends in id/llRequest, and tvOutgoingTime
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
