/*
 * Binds the medical_condition_shimmer layout, whose root is a LinearLayout, to two typed fields: a
 * card and the llSince layout. Inflate builds the layout and hands its root to bind. Bind looks up
 * both views by id and throws, naming the first absent one, rather than return a partly filled
 * binding.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class MedicalConditionShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final LinearLayout llSince;

  private MedicalConditionShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull LinearLayout llSince) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.llSince = llSince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalConditionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalConditionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A given parent only supplies layout params, and addView does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.medical_condition_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalConditionShimmerBinding bind(@NonNull View rootView) {
    int id;
    // If the card is missing, id already holds R.id.cardPersonalDetails at the break, so the
    // message names the card and llSince is never searched.
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.llSince;
      LinearLayout llSince = ViewBindings.findChildViewById(rootView, id);
      if (llSince == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new MedicalConditionShimmerBinding((LinearLayout) rootView, cardPersonalDetails,
          llSince);
    }
    // Reached only by a break. getResourceName turns the stored id into the name shown in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
