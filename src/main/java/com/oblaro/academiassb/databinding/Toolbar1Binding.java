/*
 * Binds the toolbar1 layout, whose root is a Toolbar containing a title TextView. bind casts the
 * root, resolves tvTitle and returns a binding holding both, and both inflate overloads go through
 * bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.toolbar1. groupToolBar is the root itself, the same view getRoot returns.
 */
public final class Toolbar1Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar groupToolBar;

  @NonNull
  public final TextView tvTitle;

  private Toolbar1Binding(@NonNull Toolbar rootView, @NonNull Toolbar groupToolBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupToolBar = groupToolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is left to addView so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.toolbar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-Toolbar root raises ClassCastException and
      // the missing-view path is never reached.
      Toolbar groupToolBar = (Toolbar) rootView;

      // tvTitle is the only child looked up, so it is the only ID the error message below can
      // name.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Toolbar1Binding((Toolbar) rootView, groupToolBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
