/*
 * Holds the two views of a switch_language_item layout, a tick icon and the language name text,
 * under a RelativeLayout root. inflate creates the views and hands the root to bind, which finds
 * greenTick and then languageName and throws, naming the first one absent.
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

public final class SwitchLanguageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView greenTick;

  @NonNull
  public final TextView languageName;

  private SwitchLanguageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView greenTick, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.greenTick = greenTick;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLanguageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.greenTick;
      AppCompatImageView greenTick = ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.languageName;
      // The search skips rootView itself, so the name text must be a descendant, not the root.
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new SwitchLanguageItemBinding((RelativeLayout) rootView, greenTick, languageName);
    }
    // Example: with greenTick absent, the first check breaks out and the message names
    // R.id.greenTick, even if languageName is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
