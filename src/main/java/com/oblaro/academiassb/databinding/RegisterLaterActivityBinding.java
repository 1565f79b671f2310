/*
 * Binds the register_later_activity layout: a LinearLayout root with two text views and a button.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks that all three
 * children exist before building the instance, so no field is ever null on a returned binding.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class RegisterLaterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeLater;

  @NonNull
  public final Button completeRegistration;

  @NonNull
  public final TextView content;

  private RegisterLaterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeLater, @NonNull Button completeRegistration,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.completeLater = completeLater;
    this.completeRegistration = completeRegistration;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterLaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the parent's layout params apply. It is then
    // added manually if requested, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.register_later_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLaterActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go completeLater, completeRegistration, content. The first one that returns null
    // ends the block, with id naming it; the remaining views are skipped.
    missingId: {
      id = R.id.completeLater;
      TextView completeLater = ViewBindings.findChildViewById(rootView, id);
      if (completeLater == null) {
        break missingId;
      }

      id = R.id.completeRegistration;
      Button completeRegistration = ViewBindings.findChildViewById(rootView, id);
      if (completeRegistration == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and throws ClassCastException otherwise.
      return new RegisterLaterActivityBinding((LinearLayout) rootView, completeLater,
          completeRegistration, content);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
