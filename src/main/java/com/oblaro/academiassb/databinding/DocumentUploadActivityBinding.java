/*
 * Binds the document_upload_activity layout to 24 typed fields plus the root: an app bar with a
 * custom toolbar include, buttons, edit texts, a radio group with two buttons, a spinner, and
 * image, linear-layout and text views. Either inflate overload ends in bind, which performs 23
 * child lookups in field order, takes rootLayout from the root itself and wraps the include in
 * ToolbarCustomBinding. The first missing view stops binding with a NullPointerException naming
 * it, so every looked-up field of a returned instance is non-null.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.oblaro.academiassb.R;

public final class DocumentUploadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnBrowse;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * This is a separate ConstraintLayout found under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText etDocumentType;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * This holds the included toolbar layout, built by ToolbarCustomBinding.bind. Its inner views
   * are reached through this object rather than as fields here.
   */
  @NonNull
  public final ToolbarCustomBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOthers;

  @NonNull
  public final RadioButton radioPredefined;

  /**
   * This is the same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Spinner spnDocumentType;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvDocumentType1;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvSelectFile1;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final AppCompatTextView tvSubmissionDate;

  @NonNull
  public final TextView tvSubmissionDate1;

  /**
   * The 25 parameters match the 25 arguments in bind's return. Many share the TextView or
   * AppCompatTextView type, so reordering either list would still compile but would bind views to
   * the wrong fields.
   */
  private DocumentUploadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnBrowse,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatEditText etDocumentType, @NonNull AppCompatEditText etRemark,
      @NonNull ToolbarCustomBinding includeTB, @NonNull AppCompatImageView ivAttachment,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llSelectFile, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOthers, @NonNull RadioButton radioPredefined,
      @NonNull ConstraintLayout rootLayout, @NonNull Spinner spnDocumentType,
      @NonNull TextView tvAttachment, @NonNull TextView tvDocumentType1,
      @NonNull TextView tvRemark1, @NonNull TextView tvSelectFile1, @NonNull TextView tvSize,
      @NonNull AppCompatTextView tvStudentId, @NonNull AppCompatTextView tvSubmissionDate,
      @NonNull TextView tvSubmissionDate1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBrowse = btnBrowse;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.etDocumentType = etDocumentType;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.llAttachment = llAttachment;
    this.llSelectFile = llSelectFile;
    this.radioGroup = radioGroup;
    this.radioOthers = radioOthers;
    this.radioPredefined = radioPredefined;
    this.rootLayout = rootLayout;
    this.spnDocumentType = spnDocumentType;
    this.tvAttachment = tvAttachment;
    this.tvDocumentType1 = tvDocumentType1;
    this.tvRemark1 = tvRemark1;
    this.tvSelectFile1 = tvSelectFile1;
    this.tvSize = tvSize;
    this.tvStudentId = tvStudentId;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvSubmissionDate1 = tvSubmissionDate1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentUploadActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the 23 lookups, so after any break it holds the view that
    // was not found. For example, if every view up to etRemark is present but includeTB is absent,
    // the message ends in id/includeTB.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      MaterialButton btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The two edit texts are looked up by id from the root, so where they sit below it, inside
      // contentLayout or not, does not affect the lookup.
      id = R.id.etDocumentType;
      AppCompatEditText etDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentType == null) {
        break missingId;
      }

      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // This is fetched as an untyped View because only the include's root is needed here; the
      // typed views inside come from ToolbarCustomBinding.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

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
      // llAttachment and llSelectFile must both exist in the layout even if one is hidden at
      // runtime, since visibility does not affect an id lookup.
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llSelectFile;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      // The resource id is radio_group although the field is radioGroup, so R.id.radioGroup would
      // not name this view.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The two radio buttons are fetched on their own by id, and nothing here checks that they
      // sit inside radioGroup.
      id = R.id.radioOthers;
      RadioButton radioOthers = ViewBindings.findChildViewById(rootView, id);
      if (radioOthers == null) {
        break missingId;
      }

      id = R.id.radioPredefined;
      RadioButton radioPredefined = ViewBindings.findChildViewById(rootView, id);
      if (radioPredefined == null) {
        break missingId;
      }

      // rootLayout keeps its alphabetical place among the lookups but needs no lookup: it is the
      // root, cast to ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spnDocumentType;
      // A view of another class under this id throws ClassCastException on assignment instead of
      // reaching the null check.
      Spinner spnDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (spnDocumentType == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvDocumentType1;
      TextView tvDocumentType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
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

      // These two labels use the narrower AppCompatTextView type, unlike the plain TextView labels
      // around them. A view under these ids that is not one throws ClassCastException.
      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      AppCompatTextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 23 lookups succeeded and
      // the include was wrapped.
      id = R.id.tvSubmissionDate1;
      TextView tvSubmissionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate1 == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, cast once here and once earlier.
      return new DocumentUploadActivityBinding((ConstraintLayout) rootView, appBarLayout, btnBrowse,
          btnSubmit, contentLayout, etDocumentType, etRemark, binding_includeTB, ivAttachment,
          ivCancel, llAttachment, llSelectFile, radioGroup, radioOthers, radioPredefined,
          rootLayout, spnDocumentType, tvAttachment, tvDocumentType1, tvRemark1, tvSelectFile1,
          tvSize, tvStudentId, tvSubmissionDate, tvSubmissionDate1);
    }
    // This line is reached only through a break. getResourceName turns the int into a readable
    // name so the failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
