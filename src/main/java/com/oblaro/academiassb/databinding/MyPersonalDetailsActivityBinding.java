/*
 * Binds the views of the my_personal_details_activity layout to typed, final fields, so callers
 * can reach each widget without repeated lookups. Both inflate overloads create the view tree and
 * pass its root to bind. bind looks up each required child by resource ID, wraps the included
 * toolbar in its own binding, and hands every reference to the private constructor. The root must
 * be a RelativeLayout, and each looked-up view must exist with its declared type. The first absent
 * ID ends the search with a NullPointerException that names that ID, and the object keeps no state
 * beyond these references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class MyPersonalDetailsActivityBinding implements ViewBinding {
  /**
   * Same object that bind received, held here as a RelativeLayout; it is also exposed publicly as
   * relativeLayout, so both references point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAadhaarNumber;

  @NonNull
  public final EditText etPOB;

  @NonNull
  public final EditText etPOBOL;

  /**
   * Holds the nested binding for the included toolbar layout, not the included view itself; the
   * toolbar's children are reached through that binding's own fields.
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

  /**
   * Not found by ID: bind fills it with the root view cast to RelativeLayout, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnContactLanguage;

  @NonNull
  public final Spinner spnCorrespondenceLanguage;

  @NonNull
  public final Spinner spnSalutation;

  @NonNull
  public final TextView tvAadhaarNumber1;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvContactLanguage1;

  @NonNull
  public final TextView tvCorrespondanceLanguage1;

  @NonNull
  public final TextView tvCorrespondenceLangHold;

  @NonNull
  public final TextView tvCurrentEducation;

  @NonNull
  public final TextView tvCurrentEducation1;

  @NonNull
  public final TextView tvDisabilities;

  @NonNull
  public final TextView tvDisabilities1;

  @NonNull
  public final TextView tvDisabilitiesHold;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvPOB1;

  @NonNull
  public final TextView tvPOBOL1;

  @NonNull
  public final TextView tvPersonalDetailsHold;

  @NonNull
  public final TextView tvPlaceOfBirthHold;

  @NonNull
  public final TextView tvPlaceOfBirthOtherLangHold;

  @NonNull
  public final TextView tvSalutation1;

  @NonNull
  public final TextView tvSalutationHold;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view under tvStudentId must
   * be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvSupportDocument;

  @NonNull
  public final TextView tvUploadDocument1;

  /**
   * Private, so instances only come from bind, which has already rejected every null before
   * calling here; the constructor itself just stores the references without checks.
   */
  private MyPersonalDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBrowse, @NonNull Button btnSubmit,
      @NonNull EditText etAadhaarNumber, @NonNull EditText etPOB, @NonNull EditText etPOBOL,
      @NonNull ToolbarCustomBinding includeTB, @NonNull AppCompatImageView ivAttachment,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llSelectFile, @NonNull RelativeLayout relativeLayout,
      @NonNull Spinner spnContactLanguage, @NonNull Spinner spnCorrespondenceLanguage,
      @NonNull Spinner spnSalutation, @NonNull TextView tvAadhaarNumber1,
      @NonNull TextView tvAttachment, @NonNull TextView tvContactLanguage1,
      @NonNull TextView tvCorrespondanceLanguage1, @NonNull TextView tvCorrespondenceLangHold,
      @NonNull TextView tvCurrentEducation, @NonNull TextView tvCurrentEducation1,
      @NonNull TextView tvDisabilities, @NonNull TextView tvDisabilities1,
      @NonNull TextView tvDisabilitiesHold, @NonNull TextView tvFirstName,
      @NonNull TextView tvPOB1, @NonNull TextView tvPOBOL1, @NonNull TextView tvPersonalDetailsHold,
      @NonNull TextView tvPlaceOfBirthHold, @NonNull TextView tvPlaceOfBirthOtherLangHold,
      @NonNull TextView tvSalutation1, @NonNull TextView tvSalutationHold,
      @NonNull TextView tvSize, @NonNull AppCompatTextView tvStudentId,
      @NonNull TextView tvSupportDocument, @NonNull TextView tvUploadDocument1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBrowse = btnBrowse;
    this.btnSubmit = btnSubmit;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etPOB = etPOB;
    this.etPOBOL = etPOBOL;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.llAttachment = llAttachment;
    this.llSelectFile = llSelectFile;
    this.relativeLayout = relativeLayout;
    this.spnContactLanguage = spnContactLanguage;
    this.spnCorrespondenceLanguage = spnCorrespondenceLanguage;
    this.spnSalutation = spnSalutation;
    this.tvAadhaarNumber1 = tvAadhaarNumber1;
    this.tvAttachment = tvAttachment;
    this.tvContactLanguage1 = tvContactLanguage1;
    this.tvCorrespondanceLanguage1 = tvCorrespondanceLanguage1;
    this.tvCorrespondenceLangHold = tvCorrespondenceLangHold;
    this.tvCurrentEducation = tvCurrentEducation;
    this.tvCurrentEducation1 = tvCurrentEducation1;
    this.tvDisabilities = tvDisabilities;
    this.tvDisabilities1 = tvDisabilities1;
    this.tvDisabilitiesHold = tvDisabilitiesHold;
    this.tvFirstName = tvFirstName;
    this.tvPOB1 = tvPOB1;
    this.tvPOBOL1 = tvPOBOL1;
    this.tvPersonalDetailsHold = tvPersonalDetailsHold;
    this.tvPlaceOfBirthHold = tvPlaceOfBirthHold;
    this.tvPlaceOfBirthOtherLangHold = tvPlaceOfBirthOtherLangHold;
    this.tvSalutation1 = tvSalutation1;
    this.tvSalutationHold = tvSalutationHold;
    this.tvSize = tvSize;
    this.tvStudentId = tvStudentId;
    this.tvSupportDocument = tvSupportDocument;
    this.tvUploadDocument1 = tvUploadDocument1;
  }

  /**
   * Returns the outermost view of the layout, the one bind was given; on the inflate path this is
   * the freshly inflated root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static MyPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * addView is then called on it.
   */
  @NonNull
  public static MyPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.my_personal_details_activity, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // needs as a RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that is already inflated; it checks each required ID in a fixed order
   * and stops at the first one that is missing.
   */
  @NonNull
  public static MyPersonalDetailsActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID whose lookup returned
    // null.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and falls through
    // to the error path below, and only a fully successful pass returns from inside.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the ID; its generic result is cast to the variable's type, so a view of another class
      // raises ClassCastException instead of giving null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAadhaarNumber;
      EditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.etPOB;
      EditText etPOB = ViewBindings.findChildViewById(rootView, id);
      if (etPOB == null) {
        break missingId;
      }

      id = R.id.etPOBOL;
      EditText etPOBOL = ViewBindings.findChildViewById(rootView, id);
      if (etPOBOL == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // turns it into a binding.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Binding of the toolbar's children is handed to ToolbarCustomBinding; nothing here catches
      // what that call throws, so any exception it raises reaches the caller directly, outside the
      // missingId path.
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
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llSelectFile;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is its value, and the cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout, before the remaining
      // IDs are checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnContactLanguage;
      Spinner spnContactLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnContactLanguage == null) {
        break missingId;
      }

      id = R.id.spnCorrespondenceLanguage;
      Spinner spnCorrespondenceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnCorrespondenceLanguage == null) {
        break missingId;
      }

      id = R.id.spnSalutation;
      Spinner spnSalutation = ViewBindings.findChildViewById(rootView, id);
      if (spnSalutation == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNumber1;
      TextView tvAadhaarNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumber1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvContactLanguage1;
      TextView tvContactLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLanguage1 == null) {
        break missingId;
      }

      id = R.id.tvCorrespondanceLanguage1;
      TextView tvCorrespondanceLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondanceLanguage1 == null) {
        break missingId;
      }

      id = R.id.tvCorrespondenceLangHold;
      TextView tvCorrespondenceLangHold = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondenceLangHold == null) {
        break missingId;
      }

      id = R.id.tvCurrentEducation;
      TextView tvCurrentEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEducation == null) {
        break missingId;
      }

      id = R.id.tvCurrentEducation1;
      TextView tvCurrentEducation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEducation1 == null) {
        break missingId;
      }

      id = R.id.tvDisabilities;
      TextView tvDisabilities = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabilities == null) {
        break missingId;
      }

      id = R.id.tvDisabilities1;
      TextView tvDisabilities1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabilities1 == null) {
        break missingId;
      }

      id = R.id.tvDisabilitiesHold;
      TextView tvDisabilitiesHold = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabilitiesHold == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvPOB1;
      TextView tvPOB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOB1 == null) {
        break missingId;
      }

      id = R.id.tvPOBOL1;
      TextView tvPOBOL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOBOL1 == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetailsHold;
      TextView tvPersonalDetailsHold = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailsHold == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfBirthHold;
      TextView tvPlaceOfBirthHold = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBirthHold == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfBirthOtherLangHold;
      TextView tvPlaceOfBirthOtherLangHold = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBirthOtherLangHold == null) {
        break missingId;
      }

      id = R.id.tvSalutation1;
      TextView tvSalutation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalutation1 == null) {
        break missingId;
      }

      id = R.id.tvSalutationHold;
      TextView tvSalutationHold = ViewBindings.findChildViewById(rootView, id);
      if (tvSalutationHold == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvSupportDocument;
      TextView tvSupportDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDocument == null) {
        break missingId;
      }

      id = R.id.tvUploadDocument1;
      TextView tvUploadDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocument1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and relativeLayout receive the same object.
      return new MyPersonalDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnBrowse, btnSubmit, etAadhaarNumber, etPOB, etPOBOL, binding_includeTB, ivAttachment,
          ivCancel, llAttachment, llSelectFile, relativeLayout, spnContactLanguage,
          spnCorrespondenceLanguage, spnSalutation, tvAadhaarNumber1, tvAttachment,
          tvContactLanguage1, tvCorrespondanceLanguage1, tvCorrespondenceLangHold, tvCurrentEducation,
          tvCurrentEducation1, tvDisabilities, tvDisabilities1, tvDisabilitiesHold, tvFirstName,
          tvPOB1, tvPOBOL1, tvPersonalDetailsHold, tvPlaceOfBirthHold, tvPlaceOfBirthOtherLangHold,
          tvSalutation1, tvSalutationHold, tvSize, tvStudentId, tvSupportDocument, tvUploadDocument1);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
    // form, so a missing tvSize gives a name ending in id/tvSize that identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch; it signals that the layout and this
    // class disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
