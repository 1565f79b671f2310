/*
 * Binds the terms_and_conditions_dialog layout: a RelativeLayout root holding agree and cancel
 * text views, a button row, a scrolling area, a message and a title. The inflate overloads create
 * the view tree and pass it to bind. bind resolves the six looked-up views by ID and returns a
 * holder only when none is absent. The first absent view ends the lookup and is named in a
 * NullPointerException.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class TermsAndConditionsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; linearLayout refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Refers to the root RelativeLayout itself, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private TermsAndConditionsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnCancel, @NonNull LinearLayout buttons,
      @NonNull RelativeLayout linearLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.buttons = buttons;
    this.linearLayout = linearLayout;
    this.nestedScroll = nestedScroll;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout parameters. The view is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.terms_and_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      // Lookups run in this order, so the error names only the first missing view. For example,
      // with btnCancel and tvTitle both absent, btnCancel is reported.
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a RelativeLayout throws a ClassCastException
      // here rather than the missing-view error.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TermsAndConditionsDialogBinding((RelativeLayout) rootView, btnAgree, btnCancel,
          buttons, linearLayout, nestedScroll, tvMessage, tvTitle);
    }
    // Reached only by a break, with id still holding the ID that came back null. getResourceName
    // turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
