/*
 * Gives typed access to the root LinearLayout of the fees invoice details shimmer layout, which
 * exposes no child views. inflate inflates R.layout.fees_invoice_details_shimmer and passes the
 * root to bind, which only checks it for null and casts it.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblaro.academiassb.R;

public final class FeesInvoiceDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeesInvoiceDetailsShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesInvoiceDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesInvoiceDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here and must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fees_invoice_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesInvoiceDetailsShimmerBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name, because the @NonNull annotation is not
    // enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FeesInvoiceDetailsShimmerBinding((LinearLayout) rootView);
  }
}
