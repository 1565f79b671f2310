/*
 * Holds typed references to the views of one event list row: an arrow icon, a CircularImage, a
 * LinearLayout and four text labels. inflate builds a row from R.layout.event_list_items,
 * optionally adds it to a parent, and passes it to bind. bind looks up the seven children in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find. The row root is a RelativeLayout, which is what getRoot returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CircularImage;

/**
 * Every public field is final and non-null once construction succeeds, so code holding a binding
 * can use any view without null checks.
 */
public final class EventListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final CircularImage ivEvent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvVenue;

  private EventListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow1, @NonNull CircularImage ivEvent,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvEndDate,
      @NonNull TextView tvEventName, @NonNull TextView tvStartDate, @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivEvent = ivEvent;
    this.linearLayout = linearLayout;
    this.tvEndDate = tvEndDate;
    this.tvEventName = tvEventName;
    this.tvStartDate = tvStartDate;
    this.tvVenue = tvVenue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container. A list row inflated this way
    // may therefore not take the parent's sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the row pick up the parent's layout
    // params without being added to it. A true attachToParent still needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.event_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported below.
    int id;
    // The lookups run in field order, so when several views are absent only the first is reported.
    // For example, if both ivEvent and tvVenue are absent, the break happens at ivEvent, and the
    // message names that id.
    missingId: {
      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      CircularImage ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      // Casting rootView here assumes the row root is a RelativeLayout. Any other type throws
      // ClassCastException even though all the lookups passed.
      return new EventListItemsBinding((RelativeLayout) rootView, ivArrow1, ivEvent, linearLayout,
          tvEndDate, tvEventName, tvStartDate, tvVenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
