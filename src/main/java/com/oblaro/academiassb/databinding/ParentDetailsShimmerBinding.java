/*
 * Wraps the parent_details_shimmer layout: a RelativeLayout root containing four LinearLayouts.
 * bind finds ll1, llEmail, llMobile and llUserCode in that order, then reuses the root as
 * rlFDetails. If a child is missing it throws with the resource name of the first absent id. The
 * inflate overloads inflate the tree and delegate to bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ParentDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llUserCode;

  /**
   * Same object as rootView and getRoot(). bind fills it by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final RelativeLayout rlFDetails;

  private ParentDetailsShimmerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llUserCode, @NonNull RelativeLayout rlFDetails) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llUserCode = llUserCode;
    this.rlFDetails = rlFDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.parent_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentDetailsShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order. For example, if llMobile and llUserCode are both absent, the
      // message names llMobile and llUserCode is never searched.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llUserCode;
      LinearLayout llUserCode = ViewBindings.findChildViewById(rootView, id);
      if (llUserCode == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type fails with
      // ClassCastException once every child was found. The same cast is repeated for the
      // constructor's first argument.
      RelativeLayout rlFDetails = (RelativeLayout) rootView;

      return new ParentDetailsShimmerBinding((RelativeLayout) rootView, ll1, llEmail, llMobile,
          llUserCode, rlFDetails);
    }
    // The resource name of the first missing id is added to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
