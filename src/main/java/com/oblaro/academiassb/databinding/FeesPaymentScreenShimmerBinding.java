/*
 * Binds the fees_payment_screen_shimmer layout, whose LinearLayout root contains a RelativeLayout,
 * two LinearLayouts and a plain View. inflate builds the hierarchy and passes its root to bind.
 * bind resolves the four ids in order and throws on the first one that is absent.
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

public final class FeesPaymentScreenShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final View view1;

  private FeesPaymentScreenShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llStatus,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llStatus = llStatus;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesPaymentScreenShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesPaymentScreenShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind casts; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fees_payment_screen_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesPaymentScreenShimmerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the exception names the view whose lookup broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.ll2;
      RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed only as View, so any view carrying this id satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FeesPaymentScreenShimmerBinding((LinearLayout) rootView, ll2, ll3, llStatus,
          view1);
    }
    // If ll3 is absent while ll2 exists, id still holds R.id.ll3, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
