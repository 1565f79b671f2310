/*
 * Gives typed access to the views of an inflated myraiserequest_items layout whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind requires llRequestId and
 * tvRequestName below the root and throws, naming the first one missing.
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

public final class MyraiserequestItemsBinding implements ViewBinding {
  /**
   * Root as received by bind; llRequestId is searched below it, so it is a separate view from the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRequestId;

  @NonNull
  public final TextView tvRequestName;

  private MyraiserequestItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRequestId, @NonNull TextView tvRequestName) {
    this.rootView = rootView;
    this.llRequestId = llRequestId;
    this.tvRequestName = tvRequestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyraiserequestItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyraiserequestItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams; attaching is done with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.myraiserequest_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyraiserequestItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llRequestId;
      LinearLayout llRequestId = ViewBindings.findChildViewById(rootView, id);
      if (llRequestId == null) {
        break missingId;
      }

      id = R.id.tvRequestName;
      TextView tvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // both lookups succeed.
      return new MyraiserequestItemsBinding((LinearLayout) rootView, llRequestId, tvRequestName);
    }
    // For example, with tvRequestName absent, llRequestId passes, id keeps R.id.tvRequestName, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
