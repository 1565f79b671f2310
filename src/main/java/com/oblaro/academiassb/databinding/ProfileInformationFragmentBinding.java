/*
 * Gives typed access to the seven TextViews of the profile_information_fragment layout, which sit
 * beneath a LinearLayout root. inflate builds the view tree and passes its root to bind. bind
 * searches that tree for each required ID and throws on the first one it cannot find. Otherwise it
 * builds the binding through the private constructor, so every field of a returned instance is
 * non-null.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.profile_information_fragment: one row per part of the profile.
 */
public final class ProfileInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvDisciplinaryAction;

  @NonNull
  public final TextView tvFeePayers;

  @NonNull
  public final TextView tvMedicalConditions;

  @NonNull
  public final TextView tvParentDetails;

  /**
   * Private, so bind is the only route in. The seven TextView parameters share one type, so two
   * arguments swapped here or at the call in bind would still compile but attach each field to the
   * other's view.
   */
  private ProfileInformationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPersonalDetails,
      @NonNull TextView tvContactDetails,
      @NonNull TextView tvDocuments,
      @NonNull TextView tvDisciplinaryAction,
      @NonNull TextView tvFeePayers,
      @NonNull TextView tvMedicalConditions,
      @NonNull TextView tvParentDetails) {
    this.rootView = rootView;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvContactDetails = tvContactDetails;
    this.tvDocuments = tvDocuments;
    this.tvDisciplinaryAction = tvDisciplinaryAction;
    this.tvFeePayers = tvFeePayers;
    this.tvMedicalConditions = tvMedicalConditions;
    this.tvParentDetails = tvParentDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root comes back
    // rather than the parent. With attachToParent true and a null parent, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, starting with tvPersonalDetails, not alphabetical order. A
      // layout missing several IDs reports the earliest one in this sequence.
      id = R.id.tvPersonalDetails;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvContactDetails;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvDisciplinaryAction;
      TextView tvDisciplinaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDisciplinaryAction == null) {
        break missingId;
      }

      id = R.id.tvFeePayers;
      TextView tvFeePayers = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayers == null) {
        break missingId;
      }

      id = R.id.tvMedicalConditions;
      TextView tvMedicalConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalConditions == null) {
        break missingId;
      }

      id = R.id.tvParentDetails;
      TextView tvParentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvParentDetails == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a wrong root class shows up
      // only on a layout with no missing IDs.
      return new ProfileInformationFragmentBinding((LinearLayout) rootView, tvPersonalDetails, tvContactDetails, tvDocuments, tvDisciplinaryAction, tvFeePayers, tvMedicalConditions, tvParentDetails);
    }
    // Reached only through a break. For a layout lacking tvFeePayers, the first four lookups pass
    // and the message ends in id/tvFeePayers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
