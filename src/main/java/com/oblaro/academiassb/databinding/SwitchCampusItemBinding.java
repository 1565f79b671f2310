/*
 * Holds the three views of a switch_campus_item layout under a RelativeLayout root: a tick icon, a
 * campus image of the app's CircularImage type, and the campus name text. The inflate overloads
 * create the views and pass the root to bind, which looks them up in the order greenTick,
 * ivCampus, tvCampusName and stops with an exception at the first one missing.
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
import com.oblaro.academiassb.widgets.CircularImage;

public final class SwitchCampusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView greenTick;

  /**
   * Declared as CircularImage, so the layout must place a view of that type, or a subclass, under
   * ivCampus.
   */
  @NonNull
  public final CircularImage ivCampus;

  @NonNull
  public final TextView tvCampusName;

  private SwitchCampusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView greenTick, @NonNull CircularImage ivCampus,
      @NonNull TextView tvCampusName) {
    this.rootView = rootView;
    this.greenTick = greenTick;
    this.ivCampus = ivCampus;
    this.tvCampusName = tvCampusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCampusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCampusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_campus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCampusItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.greenTick;
      AppCompatImageView greenTick = ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.ivCampus;
      // The generic lookup casts at this assignment, so a view of another type under ivCampus
      // throws ClassCastException here instead of being treated as missing.
      CircularImage ivCampus = ViewBindings.findChildViewById(rootView, id);
      if (ivCampus == null) {
        break missingId;
      }

      id = R.id.tvCampusName;
      TextView tvCampusName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampusName == null) {
        break missingId;
      }

      return new SwitchCampusItemBinding((RelativeLayout) rootView, greenTick, ivCampus,
          tvCampusName);
    }
    // Example: with greenTick present but ivCampus absent, id holds R.id.ivCampus and the message
    // reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
