/*
 * Binds the terms_and_conditions_dashboard layout, whose LinearLayout root holds agree and cancel
 * text views, a button row, a scrolling area, a relative container, and heading, message, terms,
 * title and underline views. Either inflate overload feeds into bind. bind looks up each view by
 * ID in a fixed order and builds the holder only once every lookup succeeds. The first ID found
 * missing stops the sequence and is named in the thrown NullPointerException, so a layout edit
 * that drops or renames one of these IDs fails at bind time.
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

public final class TermsAndConditionsDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayout refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlTerms;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class with the viewUnderline ID satisfies the lookup.
   */
  @NonNull
  public final View viewUnderline;

  private TermsAndConditionsDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnCancel, @NonNull LinearLayout buttons,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlTerms,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvHead, @NonNull TextView tvMessage,
      @NonNull TextView tvTerms, @NonNull TextView tvTitle, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.buttons = buttons;
    this.nestedScroll = nestedScroll;
    this.rlTerms = rlTerms;
    this.rootLayout = rootLayout;
    this.tvHead = tvHead;
    this.tvMessage = tvMessage;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout parameters. The
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.terms_and_conditions_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsDashboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      // Checks run in this order, and only the earliest missing ID is reported. For example, with
      // both tvHead and tvTitle gone, the message names tvHead.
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rlTerms;
      RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup; a root of any other class throws a
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new TermsAndConditionsDashboardBinding((LinearLayout) rootView, btnAgree, btnCancel,
          buttons, nestedScroll, rlTerms, rootLayout, tvHead, tvMessage, tvTerms, tvTitle,
          viewUnderline);
    }
    // Reached only through a break. At that point id still holds the ID whose lookup returned
    // null, and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
