/*
 * Binds disciplinary_action_items, a card with three pairs of TextViews, to a typed holder.
 * inflate builds the view tree and passes its root to bind. bind looks up the card and the six
 * text views in a fixed order and throws at the first missing id. Callers set text on the final,
 * non-null fields directly, with no further lookups per item.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DisciplinaryActionItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * Each name appears twice, once plain and once with the suffix 1; the two are distinct ids and
   * distinct views.
   */
  @NonNull
  public final TextView tvDOA;

  @NonNull
  public final TextView tvDOA1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvTypeIncident;

  @NonNull
  public final TextView tvTypeIncident1;

  /**
   * Private; only bind calls it, after every lookup has succeeded. Since six parameters share the
   * TextView type, swapping two of them here or in bind would compile but attach text to the wrong
   * views.
   */
  private DisciplinaryActionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvDOA, @NonNull TextView tvDOA1,
      @NonNull TextView tvDOI, @NonNull TextView tvDOI1, @NonNull TextView tvTypeIncident,
      @NonNull TextView tvTypeIncident1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvDOA = tvDOA;
    this.tvDOA1 = tvDOA1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvTypeIncident = tvTypeIncident;
    this.tvTypeIncident1 = tvTypeIncident1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisciplinaryActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryActionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the addView call attaches on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.disciplinary_action_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryActionItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Seven lookups run in declaration order, each assigning id first. If tvDOI1 is missing, for
    // example, the card, tvDOA, tvDOA1 and tvDOI are found, then the break leaves id holding
    // tvDOI1's identifier.
    missingId: {
      id = com.oblaro.academiassb.R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvDOA;
      TextView tvDOA = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvDOA1;
      TextView tvDOA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA1 == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvDOI;
      TextView tvDOI = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvDOI1;
      TextView tvDOI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI1 == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvTypeIncident;
      TextView tvTypeIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvTypeIncident1;
      TextView tvTypeIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident1 == null) {
        break missingId;
      }

      // Only success path: all seven views were found, and the root is cast to LinearLayout,
      // throwing ClassCastException if it is another type.
      return new DisciplinaryActionItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvDOA,
          tvDOA1, tvDOI, tvDOI1, tvTypeIncident, tvTypeIncident1);
    }
    // The NullPointerException carries the resource name of the missing id rather than a partly
    // built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
