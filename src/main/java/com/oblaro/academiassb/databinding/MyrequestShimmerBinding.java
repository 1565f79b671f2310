/*
 * Binds the myrequest_shimmer layout. inflate builds the tree, and bind resolves six required
 * children under the LinearLayout root in a fixed order before the private constructor stores them
 * as final fields. A missing child stops bind with a NullPointerException that names that child's
 * id, so no partly filled binding is ever returned.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class MyrequestShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardShimmer;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View status;

  private MyrequestShimmerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardShimmer,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull View status) {
    this.rootView = rootView;
    this.cardShimmer = cardShimmer;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrequestShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are dropped; the three-argument form keeps them
    // when a container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrequestShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives layout params from the parent while returning
    // the layout root itself. Attachment follows by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.myrequest_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrequestShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order: cardShimmer, ivHeaderIndicator, the three LinearLayouts, then
    // status. If the first three are found but linearLayout1 is missing, id still holds
    // linearLayout1 when the break happens, so the error names it.
    missingId: {
      id = R.id.cardShimmer;
      CardView cardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayout; any other type
      // throws ClassCastException.
      return new MyrequestShimmerBinding((LinearLayout) rootView, cardShimmer, ivHeaderIndicator,
          linearLayout, linearLayout1, linearLayout2, status);
    }
    // Resolves the last attempted id to its resource name, so the exception message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
