/*
 * Binds the switch_language_dialog layout: a LinearLayout root holding a close icon, a ListView
 * named llSwitchLanguage and a title. Callers get an instance from inflate, which builds the
 * hierarchy and calls bind, or from bind on an existing root. bind resolves ivClose,
 * llSwitchLanguage and titleTextView in that order and throws on the first one absent, so a
 * returned instance always has every field set.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class SwitchLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ListView llSwitchLanguage;

  @NonNull
  public final TextView titleTextView;

  private SwitchLanguageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ListView llSwitchLanguage,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSwitchLanguage = llSwitchLanguage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLanguageDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSwitchLanguage;
      // Must resolve to a ListView; any other view type under this id throws ClassCastException at
      // this assignment.
      ListView llSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SwitchLanguageDialogBinding((LinearLayout) rootView, ivClose, llSwitchLanguage,
          titleTextView);
    }
    // Example: if only titleTextView is missing, both earlier checks pass, id ends as
    // R.id.titleTextView, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
