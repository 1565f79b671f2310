/*
 * Wraps the item_button layout, a LinearLayout root holding llResponse, tvButton and
 * tvIncomingTime. inflate creates the view tree and hands its root to bind. bind resolves the
 * three children by id and either returns a binding with all three set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvIncomingTime;

  private ItemButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResponse,
      @NonNull TextView tvButton, @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.llResponse = llResponse;
    this.tvButton = tvButton;
    this.tvIncomingTime = tvIncomingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the item's own root, which bind needs. Attaching is
    // done by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left unchanged when a lookup returns null, so the break
    // leaves the failing id for the message below.
    missingId: {
      id = R.id.llResponse;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // The root is cast only after the three lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemButtonBinding((LinearLayout) rootView, llResponse, tvButton, tvIncomingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
