/*
 * Binds drawer_footer_layout, whose RelativeLayout root holds an included logo layout and a
 * version TextView. bind turns the included view into a nested BottomLogoLayoutBinding, then finds
 * the TextView. inflate only creates the tree and hands its root to bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DrawerFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the included layout rather than the raw view, so its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final BottomLogoLayoutBinding AcademiaNewLogoDrawer;

  @NonNull
  public final TextView tvVersion;

  private DrawerFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomLogoLayoutBinding AcademiaNewLogoDrawer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.AcademiaNewLogoDrawer = AcademiaNewLogoDrawer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's RelativeLayout. Attaching is
    // done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.AcademiaNewLogoDrawer;
      View AcademiaNewLogoDrawer = ViewBindings.findChildViewById(rootView, id);
      if (AcademiaNewLogoDrawer == null) {
        break missingId;
      }
      // The included view is bound before tvVersion is looked up, so any failure inside
      // BottomLogoLayoutBinding.bind surfaces before a missing tvVersion is ever checked.
      BottomLogoLayoutBinding binding_AcademiaNewLogoDrawer = BottomLogoLayoutBinding.bind(AcademiaNewLogoDrawer);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DrawerFooterLayoutBinding((RelativeLayout) rootView, binding_AcademiaNewLogoDrawer,
          tvVersion);
    }
    // id still holds the last id tried, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
