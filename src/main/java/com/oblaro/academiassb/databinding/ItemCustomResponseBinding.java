/*
 * Binds the item_custom_response layout, which has a LinearLayout root, to four required children:
 * a response TextView, the llResponse container, an ExpandedListView named lvButton and an
 * incoming-time TextView. inflate builds the view tree from the resource and hands the root to
 * bind. bind resolves the children in that order and builds the binding, or throws for the first
 * one that is missing.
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
import com.oblaro.academiassb.widgets.ExpandedListView;

public final class ItemCustomResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aimyboxResponseTextView;

  @NonNull
  public final LinearLayout llResponse;

  /**
   * Of the classes here, only this item also exposes lvButton next to the response text and time
   * views.
   */
  @NonNull
  public final ExpandedListView lvButton;

  @NonNull
  public final TextView tvIncomingTime;

  private ItemCustomResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aimyboxResponseTextView, @NonNull LinearLayout llResponse,
      @NonNull ExpandedListView lvButton, @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.aimyboxResponseTextView = aimyboxResponseTextView;
    this.llResponse = llResponse;
    this.lvButton = lvButton;
    this.tvIncomingTime = tvIncomingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled apart from the inflater call, so a true value needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.item_custom_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomResponseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      // The resource id is aimybox_response_textView, and the field is named
      // aimyboxResponseTextView.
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

      id = R.id.lvButton;
      ExpandedListView lvButton = ViewBindings.findChildViewById(rootView, id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemCustomResponseBinding((LinearLayout) rootView, aimyboxResponseTextView,
          llResponse, lvButton, tvIncomingTime);
    }
    // For example, if lvButton is absent, the lookups for the two views before it succeed, and the
    // message ends in id/lvButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
