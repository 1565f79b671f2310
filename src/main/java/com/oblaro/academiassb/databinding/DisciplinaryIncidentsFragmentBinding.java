/*
 * Binds the disciplinary_incidents_fragment layout, exposing two cards, two image views and two
 * text views named for positive and negative, plus a student id label. The static inflate methods
 * build the tree and pass it to bind, which fetches all seven child views and refuses to build the
 * holder if any of them is missing. The fields are final and set once in the private constructor,
 * so the holder keeps the views found at bind time.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DisciplinaryIncidentsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNegative;

  @NonNull
  public final CardView cardPositive;

  @NonNull
  public final AppCompatImageView ivNegative;

  @NonNull
  public final AppCompatImageView ivPositive;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * The parameter order must match the argument order in bind's return statement. Several
   * parameters share a type, so a swap would still compile but would wire the wrong views.
   */
  private DisciplinaryIncidentsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNegative, @NonNull CardView cardPositive,
      @NonNull AppCompatImageView ivNegative, @NonNull AppCompatImageView ivPositive,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.cardNegative = cardNegative;
    this.cardPositive = cardPositive;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisciplinaryIncidentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryIncidentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disciplinary_incidents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryIncidentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, negative before positive, so if both cards are absent the error
    // names cardNegative.
    missingId: {
      id = R.id.cardNegative;
      CardView cardNegative = ViewBindings.findChildViewById(rootView, id);
      if (cardNegative == null) {
        break missingId;
      }

      id = R.id.cardPositive;
      CardView cardPositive = ViewBindings.findChildViewById(rootView, id);
      if (cardPositive == null) {
        break missingId;
      }

      id = R.id.ivNegative;
      AppCompatImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      AppCompatImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      // The result is cast to the declared type on assignment, so a view of an incompatible class
      // under this id throws ClassCastException rather than breaking out of the block.
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // This line is reached only once all seven checks pass. The root is cast to RelativeLayout,
      // matching the return type of getRoot.
      return new DisciplinaryIncidentsFragmentBinding((RelativeLayout) rootView, cardNegative,
          cardPositive, ivNegative, ivPositive, tvNegative, tvPositive, tvStudentId);
    }
    // Control arrives here only through a break, with id left on the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
