/*
 * Builds a typed holder for the views of the medical-details re-registration screen, so callers
 * reach each widget through a final field instead of repeated id lookups. The two inflate methods
 * create the view tree from the layout resource and pass it to bind. bind is the one place that
 * finds each child by id, checks that it exists and calls the private constructor. It works
 * through the ids in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it, so a returned instance always has every field set. The
 * included toolbar is exposed as its own nested binding rather than as a raw view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. The class keeps no state beyond the view references fixed at construction.
 */
public final class ReregistrationMedicalDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind passes this same object as relativeLayout too, so both
   * fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText etChildDependentCode;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etMembershipNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOption;

  @NonNull
  public final EditText etPrincipleMember;

  @NonNull
  public final EditText etScheme;

  /**
   * Holds a nested binding built by ToolbarCustom2Binding.bind on the view with id includeTB, so
   * the toolbar's children are reached through this object rather than through a plain View.
   */
  @NonNull
  public final ToolbarCustom2Binding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llSelectFile;

  /**
   * Not a separate child: bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnBloodType;

  @NonNull
  public final Spinner spnCountryCode;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBloodType1;

  @NonNull
  public final TextView tvChildDependentCode1;

  @NonNull
  public final TextView tvContactNumber1;

  @NonNull
  public final TextView tvFamilyDetails1;

  @NonNull
  public final TextView tvMembershipNumber;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvPrincipleMember;

  @NonNull
  public final TextView tvScheme1;

  @NonNull
  public final TextView tvSelectFile1;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvValidTill;

  @NonNull
  public final TextView tvValidTill1;

  /**
   * Only stores references and does no checking, which is why bind must confirm that every view is
   * non-null before calling it.
   */
  private ReregistrationMedicalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBrowse, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull EditText etChildDependentCode,
      @NonNull EditText etContactNumber, @NonNull EditText etMembershipNumber,
      @NonNull EditText etName, @NonNull EditText etOption, @NonNull EditText etPrincipleMember,
      @NonNull EditText etScheme, @NonNull ToolbarCustom2Binding includeTB,
      @NonNull AppCompatImageView ivAttachment, @NonNull AppCompatImageView ivCancel,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llSelectFile,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnBloodType,
      @NonNull Spinner spnCountryCode, @NonNull TextView tvAttachment,
      @NonNull TextView tvBloodType1, @NonNull TextView tvChildDependentCode1,
      @NonNull TextView tvContactNumber1, @NonNull TextView tvFamilyDetails1,
      @NonNull TextView tvMembershipNumber, @NonNull TextView tvName1, @NonNull TextView tvOption1,
      @NonNull TextView tvPrincipleMember, @NonNull TextView tvScheme1,
      @NonNull TextView tvSelectFile1, @NonNull TextView tvSize, @NonNull TextView tvValidTill,
      @NonNull TextView tvValidTill1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBrowse = btnBrowse;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.etChildDependentCode = etChildDependentCode;
    this.etContactNumber = etContactNumber;
    this.etMembershipNumber = etMembershipNumber;
    this.etName = etName;
    this.etOption = etOption;
    this.etPrincipleMember = etPrincipleMember;
    this.etScheme = etScheme;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.llAttachment = llAttachment;
    this.llSelectFile = llSelectFile;
    this.relativeLayout = relativeLayout;
    this.spnBloodType = spnBloodType;
    this.spnCountryCode = spnCountryCode;
    this.tvAttachment = tvAttachment;
    this.tvBloodType1 = tvBloodType1;
    this.tvChildDependentCode1 = tvChildDependentCode1;
    this.tvContactNumber1 = tvContactNumber1;
    this.tvFamilyDetails1 = tvFamilyDetails1;
    this.tvMembershipNumber = tvMembershipNumber;
    this.tvName1 = tvName1;
    this.tvOption1 = tvOption1;
    this.tvPrincipleMember = tvPrincipleMember;
    this.tvScheme1 = tvScheme1;
    this.tvSelectFile1 = tvSelectFile1;
    this.tvSize = tvSize;
    this.tvValidTill = tvValidTill;
    this.tvValidTill1 = tvValidTill1;
  }

  /**
   * Returns the root view required by the ViewBinding interface, the same view that was given to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the root's layout_* attributes are not
   * turned into layout params. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ReregistrationMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReregistrationMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even though attach is false, so the root's layout
    // attributes are read against the parent's layout params; attaching is done separately below.
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.reregistration_medical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree only after the optional addView. If the layout lacks a required id,
    // the exception is thrown after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReregistrationMedicalDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labeled block is left, id still
    // holds the id of the view that was not found. That id is then used to build the error
    // message.
    int id;
    // Each break jumps past the return to the error path below the block. Getting through the
    // block without a break returns a complete binding.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in this fixed order and only the first missing view is reported. For example,
      // if both btnNext and tvSize were absent, the break at btnNext fires and tvSize is never
      // checked.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.etChildDependentCode;
      EditText etChildDependentCode = ViewBindings.findChildViewById(rootView, id);
      if (etChildDependentCode == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etMembershipNumber;
      EditText etMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMembershipNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOption;
      EditText etOption = ViewBindings.findChildViewById(rootView, id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.etPrincipleMember;
      EditText etPrincipleMember = ViewBindings.findChildViewById(rootView, id);
      if (etPrincipleMember == null) {
        break missingId;
      }

      id = R.id.etScheme;
      EditText etScheme = ViewBindings.findChildViewById(rootView, id);
      if (etScheme == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Fetched as a plain View because the toolbar gets its own binding. That nested binding is
      // created only after this null check passes, so its bind call never receives null.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarCustom2Binding binding_includeTB = ToolbarCustom2Binding.bind(includeTB);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llSelectFile;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      // No lookup happens here: the field reuses the root. The cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnBloodType;
      Spinner spnBloodType = ViewBindings.findChildViewById(rootView, id);
      if (spnBloodType == null) {
        break missingId;
      }

      id = R.id.spnCountryCode;
      Spinner spnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnCountryCode == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvBloodType1;
      TextView tvBloodType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodType1 == null) {
        break missingId;
      }

      id = R.id.tvChildDependentCode1;
      TextView tvChildDependentCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildDependentCode1 == null) {
        break missingId;
      }

      id = R.id.tvContactNumber1;
      TextView tvContactNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber1 == null) {
        break missingId;
      }

      id = R.id.tvFamilyDetails1;
      TextView tvFamilyDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDetails1 == null) {
        break missingId;
      }

      id = R.id.tvMembershipNumber;
      TextView tvMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNumber == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvPrincipleMember;
      TextView tvPrincipleMember = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleMember == null) {
        break missingId;
      }

      id = R.id.tvScheme1;
      TextView tvScheme1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme1 == null) {
        break missingId;
      }

      id = R.id.tvSelectFile1;
      TextView tvSelectFile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile1 == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvValidTill;
      TextView tvValidTill = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill == null) {
        break missingId;
      }

      id = R.id.tvValidTill1;
      TextView tvValidTill1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments must follow the
      // constructor's parameter order, because many neighbouring parameters share a type, such as
      // the seven EditTexts, and swapping them would still compile but wire the wrong views.
      return new ReregistrationMedicalDetailsBinding((RelativeLayout) rootView, appBarLayout,
          btnBrowse, btnNext, btnSkip, etChildDependentCode, etContactNumber, etMembershipNumber,
          etName, etOption, etPrincipleMember, etScheme, binding_includeTB, ivAttachment, ivCancel,
          llAttachment, llSelectFile, relativeLayout, spnBloodType, spnCountryCode, tvAttachment,
          tvBloodType1, tvChildDependentCode1, tvContactNumber1, tvFamilyDetails1,
          tvMembershipNumber, tvName1, tvOption1, tvPrincipleMember, tvScheme1, tvSelectFile1,
          tvSize, tvValidTill, tvValidTill1);
    }
    // This gives the full resource name for the report. For example, if etName were missing, the
    // message would end with "com.oblaro.academiassb:id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding. The
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
