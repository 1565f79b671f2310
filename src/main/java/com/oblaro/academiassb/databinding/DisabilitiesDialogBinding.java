/*
 * Binds disabilities_dialog to a holder of its LinearLayout root and the one required ListView.
 * inflate builds the tree and calls bind. bind throws, naming the id, if the list is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DisabilitiesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDisabilities;

  private DisabilitiesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDisabilities) {
    this.rootView = rootView;
    this.lvDisabilities = lvDisabilities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabilitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabilitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.disabilities_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabilitiesDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // A break here leaves id set to lvDisabilities so the error below can name it.
    missingId: {
      id = com.oblaro.academiassb.R.id.lvDisabilities;
      ListView lvDisabilities = ViewBindings.findChildViewById(rootView, id);
      if (lvDisabilities == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DisabilitiesDialogBinding((LinearLayout) rootView, lvDisabilities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
