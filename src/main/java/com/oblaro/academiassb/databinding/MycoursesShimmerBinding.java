/*
 * Binds an inflated mycourses_shimmer layout to typed references for seven views found below its
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds each id below
 * the root in a fixed order and builds the binding only when all are present; otherwise it throws
 * with the name of the first missing id.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class MycoursesShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts whatever widget the layout places under this id; callers
   * that need a specific type must cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final View ivHeaderIndicator;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View shimmer2;

  @NonNull
  public final View shimmer3;

  @NonNull
  public final View shimmer4;

  /**
   * Private; bind is the only caller, and it passes views already checked to be non-null.
   */
  private MycoursesShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View image,
      @NonNull View ivHeaderIndicator, @NonNull ConstraintLayout linearLayout,
      @NonNull View shimmer1, @NonNull View shimmer2, @NonNull View shimmer3,
      @NonNull View shimmer4) {
    this.rootView = rootView;
    this.image = image;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycoursesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycoursesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams; parent.addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mycourses_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycoursesShimmerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      View ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      return new MycoursesShimmerBinding((ConstraintLayout) rootView, image, ivHeaderIndicator,
          linearLayout, shimmer1, shimmer2, shimmer3, shimmer4);
    }
    // If shimmer3 is absent, the first five lookups pass, id holds R.id.shimmer3, and the
    // exception names it in the form package:id/shimmer3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
