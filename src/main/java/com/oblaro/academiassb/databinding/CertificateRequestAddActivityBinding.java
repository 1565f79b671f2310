/*
 * Gives typed, final references to the views of the certificate request form: spinners, radio
 * buttons, image views, list views, an edit text, a submit button, labels and the included
 * toolbar. The inflate overloads build the tree and pass it to bind. bind looks up each required
 * id in a fixed order, wraps the toolbar include in its own binding, and calls the private
 * constructor with every value. If any id is not found, no binding is created and bind throws, so
 * a returned binding never holds a null field. Fields are set once in the constructor and never
 * change.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Binding for R.layout.certificate_request_add_activity. relativeLayout is the root itself, the
 * same view getRoot returns. includeTB is a nested binding of the included layout.
 */
public final class CertificateRequestAddActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in relativeLayout, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds the include's own binding rather than its root view, so the toolbar's views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout llCommunityCertificate;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llCourseCertificate;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RadioButton radioDuplicate;

  @NonNull
  public final RadioButton radioOriginal;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnCertificateCategory;

  @NonNull
  public final Spinner spnCertificateType;

  @NonNull
  public final Spinner spnCommunityCertificate;

  @NonNull
  public final Spinner spnCourseCertificate;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvCertificateCategory1;

  @NonNull
  public final TextView tvCertificateType1;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores references and does no lookups.
   */
  private CertificateRequestAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivPlus, @NonNull LinearLayout llCommunityCertificate,
      @NonNull LinearLayout llCounter, @NonNull LinearLayout llCourseCertificate,
      @NonNull LinearLayout llMandatoryDoc, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RadioButton radioDuplicate,
      @NonNull RadioButton radioOriginal, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlRequesterDetails, @NonNull Spinner spnCertificateCategory,
      @NonNull Spinner spnCertificateType, @NonNull Spinner spnCommunityCertificate,
      @NonNull Spinner spnCourseCertificate, @NonNull TextView tvBasicDetails,
      @NonNull TextView tvCertificateCategory1, @NonNull TextView tvCertificateType1,
      @NonNull TextView tvCopies, @NonNull TextView tvMandatory,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvValue, @NonNull TextView tvVoluntory) {
    // Plain assignments in parameter order. Because all fields are final, adding a view needs four
    // changes kept in step: a new field, a constructor parameter, a lookup in bind, and the
    // matching argument in bind's constructor call.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llCommunityCertificate = llCommunityCertificate;
    this.llCounter = llCounter;
    this.llCourseCertificate = llCourseCertificate;
    this.llMandatoryDoc = llMandatoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.radioDuplicate = radioDuplicate;
    this.radioOriginal = radioOriginal;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnCertificateCategory = spnCertificateCategory;
    this.spnCertificateType = spnCertificateType;
    this.spnCommunityCertificate = spnCommunityCertificate;
    this.spnCourseCertificate = spnCourseCertificate;
    this.tvBasicDetails = tvBasicDetails;
    this.tvCertificateCategory1 = tvCertificateCategory1;
    this.tvCertificateType1 = tvCertificateType1;
    this.tvCopies = tvCopies;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvValue = tvValue;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower RelativeLayout type, so
   * callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The inflater always returns the
    // root itself, using parent only to generate layout params, and attaching is handled below.
    View root = inflater.inflate(R.layout.certificate_request_add_activity, parent, false);
    if (attachToParent) {
      // addView is called without layout params, so the root keeps the params the inflater
      // generated from parent. attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as that tree contains every
   * required id. The binding keeps references to the existing views; it creates none.
   */
  @NonNull
  public static CertificateRequestAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. id always holds the id of the lookup in progress, so the exception names exactly the
    // view that was missing.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // The include is found as a plain View and null-checked before ToolbarBinding.bind is called
      // on it. Anything that call throws propagates out of this method rather than taking the
      // missing-id path.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llCommunityCertificate;
      LinearLayout llCommunityCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityCertificate == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.llCourseCertificate;
      LinearLayout llCourseCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCertificate == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.lvMandatory;
      ExpandedListView lvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (lvMandatory == null) {
        break missingId;
      }

      id = R.id.lvVoluntary;
      ExpandedListView lvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (lvVoluntary == null) {
        break missingId;
      }

      id = R.id.radioDuplicate;
      RadioButton radioDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (radioDuplicate == null) {
        break missingId;
      }

      id = R.id.radioOriginal;
      RadioButton radioOriginal = ViewBindings.findChildViewById(rootView, id);
      if (radioOriginal == null) {
        break missingId;
      }

      // relativeLayout gets no lookup because it is the root, and findChildViewById searches only
      // below the view it is given. This cast leaves id unchanged. A root of another type throws
      // ClassCastException here, before the remaining lookups run, so their missing ids are never
      // reported.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Only the first missing id in this sequence is reported. For example, with both
      // spnCertificateType and tvValue absent, the block breaks at spnCertificateType and tvValue
      // is never searched.
      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnCertificateCategory;
      Spinner spnCertificateCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCertificateCategory == null) {
        break missingId;
      }

      id = R.id.spnCertificateType;
      Spinner spnCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (spnCertificateType == null) {
        break missingId;
      }

      id = R.id.spnCommunityCertificate;
      Spinner spnCommunityCertificate = ViewBindings.findChildViewById(rootView, id);
      if (spnCommunityCertificate == null) {
        break missingId;
      }

      id = R.id.spnCourseCertificate;
      Spinner spnCourseCertificate = ViewBindings.findChildViewById(rootView, id);
      if (spnCourseCertificate == null) {
        break missingId;
      }

      id = R.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvCertificateCategory1;
      TextView tvCertificateCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCertificateType1;
      TextView tvCertificateType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType1 == null) {
        break missingId;
      }

      id = R.id.tvCopies;
      TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvRequestAssignedTo;
      TextView tvRequestAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvRequestAssignedTo1;
      TextView tvRequestAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo1 == null) {
        break missingId;
      }

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterDetails1;
      TextView tvRequesterDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterDetails1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, so rootView and
      // relativeLayout hold the same object.
      return new CertificateRequestAddActivityBinding((RelativeLayout) rootView, btnSubmit,
          etRemark, binding_includeTB, ivAdd, ivMinus, ivPlus, llCommunityCertificate, llCounter,
          llCourseCertificate, llMandatoryDoc, lvMandatory, lvVoluntary, radioDuplicate,
          radioOriginal, relativeLayout, rlRequesterDetails, spnCertificateCategory,
          spnCertificateType, spnCommunityCertificate, spnCourseCertificate, tvBasicDetails,
          tvCertificateCategory1, tvCertificateType1, tvCopies, tvMandatory, tvRequestAssignedTo,
          tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvValue,
          tvVoluntory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
