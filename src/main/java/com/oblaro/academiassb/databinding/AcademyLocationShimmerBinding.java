/*
 * Binds the academy_location_shimmer layout, a RelativeLayout root with one required card view.
 * bind finds that card by id, or reports it missing with a NullPointerException.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class AcademyLocationShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.cardNotification, the same id name the card in academy_location_list_item
   * uses.
   */
  @NonNull
  public final CardView cardNotification;

  private AcademyLocationShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyLocationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyLocationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academy_location_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyLocationShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast is unchecked and throws ClassCastException
      // otherwise.
      return new AcademyLocationShimmerBinding((RelativeLayout) rootView, cardNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
