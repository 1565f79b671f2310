/*
 * Gives typed access to the 27 child views of the address details form, whose root is a
 * ScrollView. inflate creates the tree and passes it to bind. bind looks each view up by id in a
 * fixed order, and the constructor runs only after all 27 are found, so every public field is
 * non-null on a built object. The first id that cannot be found stops the search and its resource
 * name goes into a NullPointerException; views later in the order are not checked.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.address_details_activity.
 */
public final class AddressDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same object passed to bind, cast once in the
   * final constructor call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Eight EditText fields start here; like every field, each is final and set once by the
   * constructor from a view bind has already found.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etPrimaryMail;

  @NonNull
  public final EditText etSecondaryMail;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Six Spinner fields start here. The binding stores them without an adapter or listener, so
   * their items must come from the code that uses it.
   */
  @NonNull
  public final Spinner spnAddressType;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnCountry;

  @NonNull
  public final Spinner spnMobileNumber;

  @NonNull
  public final Spinner spnPhoneNumber;

  @NonNull
  public final Spinner spnProvince;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGeographicalArea;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvPrimaryMail;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSecondaryMail;

  /**
   * Private, so the only way to get an instance is through bind, directly or by way of inflate.
   * The argument order must match the call at the end of bind, because fields of the same type
   * would otherwise be swapped without a compile error.
   */
  private AddressDetailsActivityBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etLatitude, @NonNull EditText etLongitude,
      @NonNull EditText etMobile, @NonNull EditText etPhone1, @NonNull EditText etPostalCode,
      @NonNull EditText etPrimaryMail, @NonNull EditText etSecondaryMail,
      @NonNull AppCompatImageView ivClose, @NonNull Spinner spnAddressType,
      @NonNull Spinner spnCity, @NonNull Spinner spnCountry, @NonNull Spinner spnMobileNumber,
      @NonNull Spinner spnPhoneNumber, @NonNull Spinner spnProvince,
      @NonNull TextView tvAddressType, @NonNull TextView tvCancel, @NonNull TextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvGeographicalArea,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPostalCode, @NonNull TextView tvPrimaryMail, @NonNull TextView tvProvince,
      @NonNull TextView tvSecondaryMail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etMobile = etMobile;
    this.etPhone1 = etPhone1;
    this.etPostalCode = etPostalCode;
    this.etPrimaryMail = etPrimaryMail;
    this.etSecondaryMail = etSecondaryMail;
    this.ivClose = ivClose;
    this.spnAddressType = spnAddressType;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnMobileNumber = spnMobileNumber;
    this.spnPhoneNumber = spnPhoneNumber;
    this.spnProvince = spnProvince;
    this.tvAddressType = tvAddressType;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvGeographicalArea = tvGeographicalArea;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPostalCode = tvPostalCode;
    this.tvPrimaryMail = tvPrimaryMail;
    this.tvProvince = tvProvince;
    this.tvSecondaryMail = tvSecondaryMail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own ScrollView root and not
    // parent, while parent still lends its layout params.
    View root = inflater.inflate(R.layout.address_details_activity, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: break missingId jumps past the return to the error path below, and the only
    // normal exit is the return at the block's end.
    missingId: {
      id = R.id.btnSubmit;
      // The search covers the descendants of rootView but not rootView itself. The result is cast
      // to Button on assignment, so a view with this id but another class throws
      // ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etLatitude;
      EditText etLatitude = ViewBindings.findChildViewById(rootView, id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.etLongitude;
      EditText etLongitude = ViewBindings.findChildViewById(rootView, id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPhone1;
      EditText etPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etPrimaryMail;
      EditText etPrimaryMail = ViewBindings.findChildViewById(rootView, id);
      if (etPrimaryMail == null) {
        break missingId;
      }

      id = R.id.etSecondaryMail;
      EditText etSecondaryMail = ViewBindings.findChildViewById(rootView, id);
      if (etSecondaryMail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spnAddressType;
      Spinner spnAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spnAddressType == null) {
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

      id = R.id.spnMobileNumber;
      Spinner spnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (spnMobileNumber == null) {
        break missingId;
      }

      id = R.id.spnPhoneNumber;
      Spinner spnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (spnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.spnProvince;
      Spinner spnProvince = ViewBindings.findChildViewById(rootView, id);
      if (spnProvince == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvGeographicalArea;
      TextView tvGeographicalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographicalArea == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPostalCode;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tvPrimaryMail;
      TextView tvPrimaryMail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMail == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSecondaryMail;
      TextView tvSecondaryMail = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryMail == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded. This is the only cast of the root, so a
      // top view that is not a ScrollView throws ClassCastException here.
      return new AddressDetailsActivityBinding((ScrollView) rootView, btnSubmit, etAddress,
          etLatitude, etLongitude, etMobile, etPhone1, etPostalCode, etPrimaryMail, etSecondaryMail,
          ivClose, spnAddressType, spnCity, spnCountry, spnMobileNumber, spnPhoneNumber,
          spnProvince, tvAddressType, tvCancel, tvCity, tvCountry, tvGeographicalArea,
          tvMobileNumber, tvPhoneNumber, tvPostalCode, tvPrimaryMail, tvProvince, tvSecondaryMail);
    }
    // Example: if etLatitude is missing, the search stops after btnSubmit and etAddress succeed.
    // id still holds R.id.etLatitude, and the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/etLatitude.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
