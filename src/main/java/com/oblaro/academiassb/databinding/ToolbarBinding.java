/*
 * Wraps the toolbar layout's root Toolbar without any child lookups. It also serves as the nested
 * binding for including layouts, which pass their included view to bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.toolbar. groupToolbar is the root itself, the same view getRoot returns. No
 * child view is looked up.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar groupToolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar groupToolbar) {
    this.rootView = rootView;
    this.groupToolbar = groupToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Casting null to Toolbar would succeed, so without this check a null root would be stored.
    // Instead it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails this cast with ClassCastException, which also surfaces from
    // the bindings that include this layout.
    Toolbar groupToolbar = (Toolbar) rootView;

    return new ToolbarBinding((Toolbar) rootView, groupToolbar);
  }
}
