/*
 * Wraps the toolbar_custom2 layout, whose root is a Toolbar, in a holder with typed fields for its
 * close icon, skip text and title text. Callers either inflate the layout, which ends in bind, or
 * hand an already inflated root straight to bind. bind looks up each child by ID and builds the
 * holder, failing on the first child it cannot find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ToolbarCustom2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both fields.
   */
  @NonNull
  public final Toolbar groupToolbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ToolbarCustom2Binding(@NonNull Toolbar rootView, @NonNull Toolbar groupToolbar,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupToolbar = groupToolbar;
    this.ivClose = ivClose;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets its layout params, and attaching is
   * done by hand; parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ToolbarCustom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_custom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustom2Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a Toolbar fails with
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // id always holds the ID being looked up, so a break leaves it naming the first missing child;
    // with ivClose present and tvSkip absent, the message carries tvSkip's resource name.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCustom2Binding((Toolbar) rootView, toolbar, ivClose, tvSkip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
