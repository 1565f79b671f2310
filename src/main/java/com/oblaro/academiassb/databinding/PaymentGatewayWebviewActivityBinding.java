/*
 * Holds typed references to the views of the payment_gateway_webview_activity layout: an app bar
 * with its toolbar and an AdvancedWebView inside a LinearLayout root. The inflate overloads create
 * the tree and delegate to bind. bind looks up each child by ID in a fixed order and either
 * returns a filled binding or throws, naming the first view it could not find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

import im.delight.android.webview.AdvancedWebView;

public final class PaymentGatewayWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar groupToolbar;

  /**
   * Same object as the root view, not a separate child; it is taken by casting rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AdvancedWebView webView;

  private PaymentGatewayWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar groupToolbar,
      @NonNull LinearLayout linearLayout, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.groupToolbar = groupToolbar;
    this.linearLayout = linearLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGatewayWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentGatewayWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the parent only supplies layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_gateway_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentGatewayWebviewActivityBinding bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.group_toolbar;
      Toolbar groupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupToolbar == null) {
        break missingId;
      }

      // The root doubles as the linearLayout field, so no ID search is done for it and it cannot
      // trigger the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PaymentGatewayWebviewActivityBinding((LinearLayout) rootView, appBarLayout,
          groupToolbar, linearLayout, webView);
    }
    // Reached only by a break; the name comes back in package:type/entry form, so a missing
    // webView is reported with its id/webView entry after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
