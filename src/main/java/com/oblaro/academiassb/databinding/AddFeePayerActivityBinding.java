/*
 * Turns the inflated add fee payer layout into one object holding 80 typed view references, so a
 * screen reads and fills the form through fields instead of repeated lookups. inflate creates the
 * tree and forwards its root to bind. bind fetches 79 views by id one after another, wraps the
 * included toolbar in a ToolbarCustomBinding and takes the root itself as relativeLayout. It calls
 * the private constructor only once every lookup has produced a view. The first lookup that
 * returns null ends the search with a NullPointerException naming that id, so a caller gets either
 * a complete binding or none.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binds add_fee_payer_activity, the profile's add fee payer form, with a RelativeLayout root and
 * the nested binding of the included toolbar.
 */
public final class AddFeePayerActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps its RelativeLayout type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, each Button is final and non-null on any built binding, because
   * bind returns only after its lookup succeeded; code using the binding needs no null checks on
   * these.
   */
  @NonNull
  public final Button btnBrowse1;

  @NonNull
  public final Button btnBrowse2;

  @NonNull
  public final Button btnSubmit;

  /**
   * The binding stores only the CheckBox widgets and keeps no copy of their checked state, so the
   * current value must be read from the view each time it is needed.
   */
  @NonNull
  public final CheckBox cbConsentToCredit;

  @NonNull
  public final CheckBox cbSameCurrentAddress;

  /**
   * These four containers are held as they are. The binding does not look inside them; every view
   * it exposes is searched from the root, whatever container holds it.
   */
  @NonNull
  public final ConstraintLayout clAttachment1;

  @NonNull
  public final ConstraintLayout clAttachment2;

  @NonNull
  public final ConstraintLayout clSelectFile1;

  @NonNull
  public final ConstraintLayout clSelectFile2;

  /**
   * Sixteen EditText fields start here. bind finds each by id anywhere below the root, so which
   * container holds it does not matter to the lookup; only the id and the widget type must match.
   */
  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCPFirstName;

  @NonNull
  public final EditText etCPLastName;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etHomeEmail;

  @NonNull
  public final EditText etHomeTelephone;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etMname;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etNationalId;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etWorkEmail;

  @NonNull
  public final EditText etWorkTelephone;

  /**
   * Holds a ToolbarCustomBinding rather than a View. bind hands the included view to
   * ToolbarCustomBinding.bind, and the toolbar's own child views are reached through this nested
   * object.
   */
  @NonNull
  public final ToolbarCustomBinding includeTB;

  /**
   * The declared type matters because the lookup result is cast to it; a view with this id that is
   * not an AppCompatImageView fails the cast inside bind.
   */
  @NonNull
  public final AppCompatImageView ivAttachment1;

  @NonNull
  public final AppCompatImageView ivAttachment2;

  @NonNull
  public final AppCompatImageView ivCancel1;

  @NonNull
  public final AppCompatImageView ivCancel2;

  /**
   * Four LinearLayout groups, stored as found; the binding sets neither their visibility nor their
   * contents.
   */
  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llDebit;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llPersonName;

  /**
   * Filled from the root rather than by an id lookup, so bind has no missing-view check for it and
   * it can never be the id named in the error.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Thirteen Spinner fields start here. The binding attaches no adapter or listener, so each
   * spinner shows no items until the screen sets one.
   */
  @NonNull
  public final Spinner spnAccountType;

  @NonNull
  public final Spinner spnBankName;

  @NonNull
  public final Spinner spnBranchCode;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnCountry;

  @NonNull
  public final Spinner spnDebitOrderDate;

  /**
   * spnHTCountryCode, spnMNCountryCode and spnWTCountryCode are separate views with separate ids,
   * each looked up and checked on its own.
   */
  @NonNull
  public final Spinner spnHTCountryCode;

  @NonNull
  public final Spinner spnMNCountryCode;

  @NonNull
  public final Spinner spnPayerType;

  @NonNull
  public final Spinner spnPaymentMode;

  @NonNull
  public final Spinner spnRegion;

  @NonNull
  public final Spinner spnTitle;

  @NonNull
  public final Spinner spnWTCountryCode;

  /**
   * tvAccountName1 begins the 32 text view fields: 31 are TextView and one, tvStudentId, is
   * AppCompatTextView. The binding gives none of them text.
   */
  @NonNull
  public final TextView tvAccountName1;

  @NonNull
  public final TextView tvAccountNumber1;

  @NonNull
  public final TextView tvAccountType1;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAttachment1;

  @NonNull
  public final TextView tvAttachment2;

  @NonNull
  public final TextView tvBankName1;

  @NonNull
  public final TextView tvBranchCode1;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCompanyName1;

  @NonNull
  public final TextView tvContactPerson1;

  @NonNull
  public final TextView tvCountry1;

  @NonNull
  public final TextView tvDebitOrderDate1;

  @NonNull
  public final TextView tvFeePayerId1;

  @NonNull
  public final TextView tvFname1;

  @NonNull
  public final TextView tvFPLatestPaySlip1;

  @NonNull
  public final TextView tvHomeEmailid1;

  @NonNull
  public final TextView tvHomeTelephone1;

  /**
   * tvLname and tvMname carry no numeric suffix, unlike most labels here; code must use the names
   * exactly as declared.
   */
  @NonNull
  public final TextView tvLname;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvNationalId1;

  @NonNull
  public final TextView tvPayerType1;

  @NonNull
  public final TextView tvPaymentMode1;

  @NonNull
  public final TextView tvPincode1;

  @NonNull
  public final TextView tvRegion1;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  /**
   * This is the one text field declared as AppCompatTextView, so its lookup casts to that class. A
   * view with this id of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWorkEmail1;

  @NonNull
  public final TextView tvWorkTelephone1;

  /**
   * Private, so instances come only from bind. The 81 parameters are assigned one to one, and many
   * share a type, so a swapped argument in the call at the end of bind would still compile but
   * point a field at the wrong view.
   */
  private AddFeePayerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBrowse1, @NonNull Button btnBrowse2, @NonNull Button btnSubmit,
      @NonNull CheckBox cbConsentToCredit, @NonNull CheckBox cbSameCurrentAddress,
      @NonNull ConstraintLayout clAttachment1, @NonNull ConstraintLayout clAttachment2,
      @NonNull ConstraintLayout clSelectFile1, @NonNull ConstraintLayout clSelectFile2,
      @NonNull EditText etAccountName, @NonNull EditText etAccountNumber,
      @NonNull EditText etAddress, @NonNull EditText etCompanyName, @NonNull EditText etCPFirstName,
      @NonNull EditText etCPLastName, @NonNull EditText etFname, @NonNull EditText etHomeEmail,
      @NonNull EditText etHomeTelephone, @NonNull EditText etLname, @NonNull EditText etMname,
      @NonNull EditText etMobileNumber, @NonNull EditText etNationalId, @NonNull EditText etPincode,
      @NonNull EditText etWorkEmail, @NonNull EditText etWorkTelephone,
      @NonNull ToolbarCustomBinding includeTB, @NonNull AppCompatImageView ivAttachment1,
      @NonNull AppCompatImageView ivAttachment2, @NonNull AppCompatImageView ivCancel1,
      @NonNull AppCompatImageView ivCancel2, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llDebit, @NonNull LinearLayout llDocuments,
      @NonNull LinearLayout llPersonName, @NonNull RelativeLayout relativeLayout,
      @NonNull Spinner spnAccountType, @NonNull Spinner spnBankName, @NonNull Spinner spnBranchCode,
      @NonNull Spinner spnCity, @NonNull Spinner spnCountry, @NonNull Spinner spnDebitOrderDate,
      @NonNull Spinner spnHTCountryCode, @NonNull Spinner spnMNCountryCode,
      @NonNull Spinner spnPayerType, @NonNull Spinner spnPaymentMode, @NonNull Spinner spnRegion,
      @NonNull Spinner spnTitle, @NonNull Spinner spnWTCountryCode,
      @NonNull TextView tvAccountName1, @NonNull TextView tvAccountNumber1,
      @NonNull TextView tvAccountType1, @NonNull TextView tvAddress1,
      @NonNull TextView tvAttachment1, @NonNull TextView tvAttachment2,
      @NonNull TextView tvBankName1, @NonNull TextView tvBranchCode1, @NonNull TextView tvCity1,
      @NonNull TextView tvCompanyName1, @NonNull TextView tvContactPerson1,
      @NonNull TextView tvCountry1, @NonNull TextView tvDebitOrderDate1,
      @NonNull TextView tvFeePayerId1, @NonNull TextView tvFname1,
      @NonNull TextView tvFPLatestPaySlip1, @NonNull TextView tvHomeEmailid1,
      @NonNull TextView tvHomeTelephone1, @NonNull TextView tvLname, @NonNull TextView tvMname,
      @NonNull TextView tvMobileNumber1, @NonNull TextView tvNationalId1,
      @NonNull TextView tvPayerType1, @NonNull TextView tvPaymentMode1,
      @NonNull TextView tvPincode1, @NonNull TextView tvRegion1, @NonNull TextView tvSize1,
      @NonNull TextView tvSize2, @NonNull AppCompatTextView tvStudentId, @NonNull TextView tvTitle1,
      @NonNull TextView tvWorkEmail1, @NonNull TextView tvWorkTelephone1) {
    // These are plain copies with no checks; the @NonNull promise rests on bind having tested each
    // value before the call.
    this.rootView = rootView;
    this.btnBrowse1 = btnBrowse1;
    this.btnBrowse2 = btnBrowse2;
    this.btnSubmit = btnSubmit;
    this.cbConsentToCredit = cbConsentToCredit;
    this.cbSameCurrentAddress = cbSameCurrentAddress;
    this.clAttachment1 = clAttachment1;
    this.clAttachment2 = clAttachment2;
    this.clSelectFile1 = clSelectFile1;
    this.clSelectFile2 = clSelectFile2;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etCPFirstName = etCPFirstName;
    this.etCPLastName = etCPLastName;
    this.etFname = etFname;
    this.etHomeEmail = etHomeEmail;
    this.etHomeTelephone = etHomeTelephone;
    this.etLname = etLname;
    this.etMname = etMname;
    this.etMobileNumber = etMobileNumber;
    this.etNationalId = etNationalId;
    this.etPincode = etPincode;
    this.etWorkEmail = etWorkEmail;
    this.etWorkTelephone = etWorkTelephone;
    this.includeTB = includeTB;
    this.ivAttachment1 = ivAttachment1;
    this.ivAttachment2 = ivAttachment2;
    this.ivCancel1 = ivCancel1;
    this.ivCancel2 = ivCancel2;
    this.llCompanyName = llCompanyName;
    this.llDebit = llDebit;
    this.llDocuments = llDocuments;
    this.llPersonName = llPersonName;
    this.relativeLayout = relativeLayout;
    this.spnAccountType = spnAccountType;
    this.spnBankName = spnBankName;
    this.spnBranchCode = spnBranchCode;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnDebitOrderDate = spnDebitOrderDate;
    this.spnHTCountryCode = spnHTCountryCode;
    this.spnMNCountryCode = spnMNCountryCode;
    this.spnPayerType = spnPayerType;
    this.spnPaymentMode = spnPaymentMode;
    this.spnRegion = spnRegion;
    this.spnTitle = spnTitle;
    this.spnWTCountryCode = spnWTCountryCode;
    this.tvAccountName1 = tvAccountName1;
    this.tvAccountNumber1 = tvAccountNumber1;
    this.tvAccountType1 = tvAccountType1;
    this.tvAddress1 = tvAddress1;
    this.tvAttachment1 = tvAttachment1;
    this.tvAttachment2 = tvAttachment2;
    this.tvBankName1 = tvBankName1;
    this.tvBranchCode1 = tvBranchCode1;
    this.tvCity1 = tvCity1;
    this.tvCompanyName1 = tvCompanyName1;
    this.tvContactPerson1 = tvContactPerson1;
    this.tvCountry1 = tvCountry1;
    this.tvDebitOrderDate1 = tvDebitOrderDate1;
    this.tvFeePayerId1 = tvFeePayerId1;
    this.tvFname1 = tvFname1;
    this.tvFPLatestPaySlip1 = tvFPLatestPaySlip1;
    this.tvHomeEmailid1 = tvHomeEmailid1;
    this.tvHomeTelephone1 = tvHomeTelephone1;
    this.tvLname = tvLname;
    this.tvMname = tvMname;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvNationalId1 = tvNationalId1;
    this.tvPayerType1 = tvPayerType1;
    this.tvPaymentMode1 = tvPaymentMode1;
    this.tvPincode1 = tvPincode1;
    this.tvRegion1 = tvRegion1;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvStudentId = tvStudentId;
    this.tvTitle1 = tvTitle1;
    this.tvWorkEmail1 = tvWorkEmail1;
    this.tvWorkTelephone1 = tvWorkTelephone1;
  }

  /**
   * Covariant return: callers get a RelativeLayout without a cast, while code holding a
   * ViewBinding still sees a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFeePayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build params for, so the root's layout_
    // attributes are dropped; whatever adds the root later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFeePayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root and not
    // parent. parent is still passed so that the root's layout_ attributes become params for that
    // container type.
    View root = inflater.inflate(R.layout.add_fee_payer_activity, parent, false);
    // Attaching is done by hand after inflation. This needs a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so when attachToParent is true the view is already inside
    // parent while bind's checks run.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. rootView must be the top of an
   * add_fee_payer_activity tree: its descendants are searched and it must itself be a
   * RelativeLayout.
   */
  @NonNull
  public static AddFeePayerActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup in this block follows the same three steps: store the id, search below rootView,
    // then break out on null. Views are fetched in the order of their id names, so when several
    // are missing, only the first in that order is reported.
    missingId: {
      id = R.id.btnBrowse1;
      // findChildViewById walks the children of rootView and their subtrees, never rootView
      // itself. Its generic result is cast to Button on assignment, so a view of the wrong class
      // here throws ClassCastException instead of reaching the null check.
      Button btnBrowse1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse1 == null) {
        break missingId;
      }

      // Reassigning id before each search keeps the error message accurate. A lookup added without
      // this assignment would report the id of the view before it.
      id = R.id.btnBrowse2;
      Button btnBrowse2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse2 == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbConsentToCredit;
      CheckBox cbConsentToCredit = ViewBindings.findChildViewById(rootView, id);
      if (cbConsentToCredit == null) {
        break missingId;
      }

      id = R.id.cbSameCurrentAddress;
      CheckBox cbSameCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSameCurrentAddress == null) {
        break missingId;
      }

      id = R.id.clAttachment1;
      ConstraintLayout clAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment1 == null) {
        break missingId;
      }

      id = R.id.clAttachment2;
      ConstraintLayout clAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment2 == null) {
        break missingId;
      }

      id = R.id.clSelectFile1;
      ConstraintLayout clSelectFile1 = ViewBindings.findChildViewById(rootView, id);
      if (clSelectFile1 == null) {
        break missingId;
      }

      id = R.id.clSelectFile2;
      ConstraintLayout clSelectFile2 = ViewBindings.findChildViewById(rootView, id);
      if (clSelectFile2 == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCPFirstName;
      EditText etCPFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCPFirstName == null) {
        break missingId;
      }

      id = R.id.etCPLastName;
      EditText etCPLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCPLastName == null) {
        break missingId;
      }

      id = R.id.etFname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.etHomeEmail;
      EditText etHomeEmail = ViewBindings.findChildViewById(rootView, id);
      if (etHomeEmail == null) {
        break missingId;
      }

      id = R.id.etHomeTelephone;
      EditText etHomeTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etHomeTelephone == null) {
        break missingId;
      }

      id = R.id.etLname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.etMname;
      EditText etMname = ViewBindings.findChildViewById(rootView, id);
      if (etMname == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etNationalId;
      EditText etNationalId = ViewBindings.findChildViewById(rootView, id);
      if (etNationalId == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etWorkEmail;
      EditText etWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (etWorkEmail == null) {
        break missingId;
      }

      id = R.id.etWorkTelephone;
      EditText etWorkTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etWorkTelephone == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View because only its presence is checked
      // here; typed access comes from the nested binding built next.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested bind takes place even if a later
      // view is missing and the whole call fails.
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

      id = R.id.ivAttachment1;
      AppCompatImageView ivAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment1 == null) {
        break missingId;
      }

      id = R.id.ivAttachment2;
      AppCompatImageView ivAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment2 == null) {
        break missingId;
      }

      id = R.id.ivCancel1;
      AppCompatImageView ivCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel1 == null) {
        break missingId;
      }

      id = R.id.ivCancel2;
      AppCompatImageView ivCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel2 == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llDebit;
      LinearLayout llDebit = ViewBindings.findChildViewById(rootView, id);
      if (llDebit == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llPersonName;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      // The root itself, the same object getRoot returns.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Lookups resume after the root assignment, starting with the spinners. Their place in the
      // order only decides which id is reported when more than one is absent.
      id = R.id.spnAccountType;
      Spinner spnAccountType = ViewBindings.findChildViewById(rootView, id);
      if (spnAccountType == null) {
        break missingId;
      }

      id = R.id.spnBankName;
      Spinner spnBankName = ViewBindings.findChildViewById(rootView, id);
      if (spnBankName == null) {
        break missingId;
      }

      id = R.id.spnBranchCode;
      Spinner spnBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (spnBranchCode == null) {
        break missingId;
      }

      id = R.id.spnCity;
      Spinner spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spnCountry;
      Spinner spnCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnCountry == null) {
        break missingId;
      }

      id = R.id.spnDebitOrderDate;
      Spinner spnDebitOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (spnDebitOrderDate == null) {
        break missingId;
      }

      id = R.id.spnHTCountryCode;
      Spinner spnHTCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnHTCountryCode == null) {
        break missingId;
      }

      id = R.id.spnMNCountryCode;
      Spinner spnMNCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnMNCountryCode == null) {
        break missingId;
      }

      id = R.id.spnPayerType;
      Spinner spnPayerType = ViewBindings.findChildViewById(rootView, id);
      if (spnPayerType == null) {
        break missingId;
      }

      id = R.id.spnPaymentMode;
      Spinner spnPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spnPaymentMode == null) {
        break missingId;
      }

      id = R.id.spnRegion;
      Spinner spnRegion = ViewBindings.findChildViewById(rootView, id);
      if (spnRegion == null) {
        break missingId;
      }

      id = R.id.spnTitle;
      Spinner spnTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnTitle == null) {
        break missingId;
      }

      id = R.id.spnWTCountryCode;
      Spinner spnWTCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnWTCountryCode == null) {
        break missingId;
      }

      id = R.id.tvAccountName1;
      TextView tvAccountName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName1 == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber1;
      TextView tvAccountNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber1 == null) {
        break missingId;
      }

      id = R.id.tvAccountType1;
      TextView tvAccountType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType1 == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment1;
      TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment2;
      TextView tvAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment2 == null) {
        break missingId;
      }

      id = R.id.tvBankName1;
      TextView tvBankName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName1 == null) {
        break missingId;
      }

      id = R.id.tvBranchCode1;
      TextView tvBranchCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCode1 == null) {
        break missingId;
      }

      id = R.id.tvCity1;
      TextView tvCity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tvCompanyName1;
      TextView tvCompanyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName1 == null) {
        break missingId;
      }

      id = R.id.tvContactPerson1;
      TextView tvContactPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson1 == null) {
        break missingId;
      }

      id = R.id.tvCountry1;
      TextView tvCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry1 == null) {
        break missingId;
      }

      id = R.id.tvDebitOrderDate1;
      TextView tvDebitOrderDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitOrderDate1 == null) {
        break missingId;
      }

      id = R.id.tvFeePayerId1;
      TextView tvFeePayerId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerId1 == null) {
        break missingId;
      }

      id = R.id.tvFname1;
      TextView tvFname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFname1 == null) {
        break missingId;
      }

      id = R.id.tvFPLatestPaySlip1;
      TextView tvFPLatestPaySlip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFPLatestPaySlip1 == null) {
        break missingId;
      }

      id = R.id.tvHomeEmailid1;
      TextView tvHomeEmailid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEmailid1 == null) {
        break missingId;
      }

      id = R.id.tvHomeTelephone1;
      TextView tvHomeTelephone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTelephone1 == null) {
        break missingId;
      }

      id = R.id.tvLname;
      TextView tvLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLname == null) {
        break missingId;
      }

      id = R.id.tvMname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNationalId1;
      TextView tvNationalId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalId1 == null) {
        break missingId;
      }

      id = R.id.tvPayerType1;
      TextView tvPayerType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayerType1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode1;
      TextView tvPaymentMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode1 == null) {
        break missingId;
      }

      id = R.id.tvPincode1;
      TextView tvPincode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode1 == null) {
        break missingId;
      }

      id = R.id.tvRegion1;
      TextView tvRegion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion1 == null) {
        break missingId;
      }

      id = R.id.tvSize1;
      TextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tvSize2;
      TextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      // This is the only lookup cast to AppCompatTextView, matching its field's declared type.
      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvWorkEmail1;
      TextView tvWorkEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEmail1 == null) {
        break missingId;
      }

      // This is the last of the 79 lookups; passing it is what lets the return below run.
      id = R.id.tvWorkTelephone1;
      TextView tvWorkTelephone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTelephone1 == null) {
        break missingId;
      }

      // Reached only after all 79 lookups succeed. The root was already cast when relativeLayout
      // was assigned, so here it is known to be a RelativeLayout and this cast cannot fail.
      return new AddFeePayerActivityBinding((RelativeLayout) rootView, btnBrowse1, btnBrowse2, btnSubmit, cbConsentToCredit,
          cbSameCurrentAddress, clAttachment1, clAttachment2, clSelectFile1, clSelectFile2,
          etAccountName, etAccountNumber, etAddress, etCompanyName, etCPFirstName, etCPLastName,
          etFname, etHomeEmail, etHomeTelephone, etLname, etMname, etMobileNumber, etNationalId,
          etPincode, etWorkEmail, etWorkTelephone, binding_includeTB, ivAttachment1, ivAttachment2,
          ivCancel1, ivCancel2, llCompanyName, llDebit, llDocuments, llPersonName, relativeLayout,
          spnAccountType, spnBankName, spnBranchCode, spnCity, spnCountry, spnDebitOrderDate,
          spnHTCountryCode, spnMNCountryCode, spnPayerType, spnPaymentMode, spnRegion, spnTitle,
          spnWTCountryCode, tvAccountName1, tvAccountNumber1, tvAccountType1, tvAddress1,
          tvAttachment1, tvAttachment2, tvBankName1, tvBranchCode1, tvCity1, tvCompanyName1,
          tvContactPerson1, tvCountry1, tvDebitOrderDate1, tvFeePayerId1, tvFname1,
          tvFPLatestPaySlip1, tvHomeEmailid1, tvHomeTelephone1, tvLname, tvMname, tvMobileNumber1,
          tvNationalId1, tvPayerType1, tvPaymentMode1, tvPincode1, tvRegion1, tvSize1, tvSize2,
          tvStudentId, tvTitle1, tvWorkEmail1, tvWorkTelephone1);
    }
    // Example: if btnBrowse1 and btnBrowse2 are present but btnSubmit is absent, id holds
    // R.id.btnSubmit when the block is left. getResourceName turns it into a name of the form
    // package:id/btnSubmit, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException, not a dedicated type, so code that wants to recover must catch
    // it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
