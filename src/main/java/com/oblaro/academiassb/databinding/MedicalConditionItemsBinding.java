/*
 * Binds the medical_condition_items layout to typed fields: a card, twelve text views in pairs
 * whose names differ only by a trailing 1, and a divider view. Inflate builds the layout and
 * passes its root to bind. Bind looks up all fourteen children by id in a fixed order and aborts
 * with an exception naming the first one it cannot find. Because of that check, a returned
 * instance never holds a null field. The root is exposed only through getRoot as a
 * ConstraintLayout, since no rootLayout field exists here.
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

public final class MedicalConditionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvConditionType;

  @NonNull
  public final TextView tvConditionType1;

  @NonNull
  public final TextView tvConsultingDoctor;

  @NonNull
  public final TextView tvConsultingDoctor1;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvMedicalCondition;

  @NonNull
  public final TextView tvMedicalCondition1;

  @NonNull
  public final TextView tvPrecuation;

  @NonNull
  public final TextView tvPrecuation1;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvSince1;

  /**
   * Typed only as View, so findChildViewById is asked for a plain View and any widget class with
   * this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private: instances come only from bind, which passes each argument only after finding it in
   * the tree.
   */
  private MedicalConditionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvConditionType,
      @NonNull TextView tvConditionType1, @NonNull TextView tvConsultingDoctor,
      @NonNull TextView tvConsultingDoctor1, @NonNull TextView tvContact,
      @NonNull TextView tvContact1, @NonNull TextView tvMedicalCondition,
      @NonNull TextView tvMedicalCondition1, @NonNull TextView tvPrecuation,
      @NonNull TextView tvPrecuation1, @NonNull TextView tvSince, @NonNull TextView tvSince1,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvConditionType = tvConditionType;
    this.tvConditionType1 = tvConditionType1;
    this.tvConsultingDoctor = tvConsultingDoctor;
    this.tvConsultingDoctor1 = tvConsultingDoctor1;
    this.tvContact = tvContact;
    this.tvContact1 = tvContact1;
    this.tvMedicalCondition = tvMedicalCondition;
    this.tvMedicalCondition1 = tvMedicalCondition1;
    this.tvPrecuation = tvPrecuation;
    this.tvPrecuation1 = tvPrecuation1;
    this.tvSince = tvSince;
    this.tvSince1 = tvSince1;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalConditionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalConditionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes the layout
    // params. Attaching happens solely through addView below, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.medical_condition_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalConditionItemsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any failed lookup jump straight to the throw. Since id is set before
    // each search, it still holds the failing id there. For example, if only tvContact1 is
    // missing, the message names tvContact1 after the six lookups before it succeed.
    missingId: {
      id = R.id.cardPersonalDetails;
      // findChildViewById searches all descendants of the root, so views nested inside the card
      // are found as well. The root itself is never matched.
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvConditionType;
      // The generic lookup returns the found view as the declared type. A view with this id but an
      // unrelated class would fail with ClassCastException at this assignment.
      TextView tvConditionType = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionType == null) {
        break missingId;
      }

      id = R.id.tvConditionType1;
      TextView tvConditionType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionType1 == null) {
        break missingId;
      }

      id = R.id.tvConsultingDoctor;
      TextView tvConsultingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingDoctor == null) {
        break missingId;
      }

      id = R.id.tvConsultingDoctor1;
      TextView tvConsultingDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingDoctor1 == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContact1;
      TextView tvContact1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tvMedicalCondition;
      TextView tvMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCondition == null) {
        break missingId;
      }

      id = R.id.tvMedicalCondition1;
      TextView tvMedicalCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCondition1 == null) {
        break missingId;
      }

      id = R.id.tvPrecuation;
      TextView tvPrecuation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecuation == null) {
        break missingId;
      }

      id = R.id.tvPrecuation1;
      TextView tvPrecuation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecuation1 == null) {
        break missingId;
      }

      id = R.id.tvSince;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tvSince1;
      TextView tvSince1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSince1 == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all fourteen ids were found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MedicalConditionItemsBinding((ConstraintLayout) rootView, cardPersonalDetails,
          tvConditionType, tvConditionType1, tvConsultingDoctor, tvConsultingDoctor1, tvContact,
          tvContact1, tvMedicalCondition, tvMedicalCondition1, tvPrecuation, tvPrecuation1, tvSince,
          tvSince1, viewDivider);
    }
    // Only reached by a break. The resource name of the id that failed becomes part of the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
