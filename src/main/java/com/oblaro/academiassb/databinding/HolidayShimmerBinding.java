/*
 * Binds the holiday_shimmer layout to typed view references. inflate builds the tree from the
 * layout resource, can add it to a parent, and then hands the root to bind. bind finds each of six
 * children by id in a fixed order and stores them in an immutable holder. The first missing id
 * stops the search and is reported in a NullPointerException. The root must be a ConstraintLayout.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class HolidayShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDate;

  /**
   * Held as a plain View, so any view class carrying this id satisfies the lookup; callers that
   * need TextView methods must cast it.
   */
  @NonNull
  public final View tvMonth;

  @NonNull
  public final View viewDayShimmer;

  @NonNull
  public final View viewTitleShimmer;

  private HolidayShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNotification, @NonNull ConstraintLayout container,
      @NonNull TextView tvDate, @NonNull View tvMonth, @NonNull View viewDayShimmer,
      @NonNull View viewTitleShimmer) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.container = container;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.viewDayShimmer = viewDayShimmer;
    this.viewTitleShimmer = viewTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout parameters; the explicit
    // addView that follows keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.holiday_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayShimmerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      // Unlike tvDate, this lookup is untyped, so no cast to a specific view class happens at this
      // step and it can only fail by the id being absent.
      View tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.viewDayShimmer;
      View viewDayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewDayShimmer == null) {
        break missingId;
      }

      id = R.id.viewTitleShimmer;
      View viewTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleShimmer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here rather than found by id, so a layout with a
      // different root class fails with a ClassCastException after all six children were found.
      return new HolidayShimmerBinding((ConstraintLayout) rootView, cardNotification, container,
          tvDate, tvMonth, viewDayShimmer, viewTitleShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
