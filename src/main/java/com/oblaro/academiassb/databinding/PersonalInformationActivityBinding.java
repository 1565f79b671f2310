/*
 * Wraps the personal_information_activity view tree so code reaches its views through final fields
 * instead of repeated lookups. These are two floating action widgets and a menu widget, a nested
 * toolbar binding, many LinearLayouts and TextViews, an overlay View, a SwipeRefreshLayout and the
 * RelativeLayout root. inflate creates the tree and hands its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind walks the ids in a fixed order and binds the included
 * toolbar as soon as it finds it. It then either passes every found view to the private
 * constructor or throws for the first id it cannot resolve. The fields are set once and never
 * reassigned.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiassb.widgets.floatingbuttonmenu.FloatingActionMenu;

/**
 * Binding for R.layout.personal_information_activity. relativeLayout is the root itself, the same
 * view getRoot returns. includeTB is a nested binding of the included layout.
 */
public final class PersonalInformationActivityBinding implements ViewBinding {
  /**
   * The view given to bind; the relativeLayout field refers to this same object, so changes
   * through either one affect a single view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FloatingActionButton and FloatingActionMenu come from the project's widgets.floatingbuttonmenu
   * package, not from a library; the views under these ids must be those classes, or bind's
   * assignments throw ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabContactDetails;

  @NonNull
  public final FloatingActionMenu fabEdit;

  @NonNull
  public final FloatingActionButton fabPersonalDetails;

  /**
   * A nested binding, not a View: the toolbar's views are reached through it, and its root is the
   * view found under includeTB.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Each LinearLayout field is required; removing any of these ids from the layout makes bind
   * throw, even if no code reads that field.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAdmissionDate;

  @NonNull
  public final LinearLayout llAdmissionId;

  @NonNull
  public final LinearLayout llBloodGroup;

  @NonNull
  public final LinearLayout llCasteCategory;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContact1;

  @NonNull
  public final LinearLayout llContact2;

  @NonNull
  public final LinearLayout llDOB;

  @NonNull
  public final LinearLayout llEmailId;

  @NonNull
  public final LinearLayout llFatherName;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGeneral;

  @NonNull
  public final LinearLayout llMotherName;

  @NonNull
  public final LinearLayout llReligion;

  /**
   * Typed as plain View, so bind accepts any view class under overlayView.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Found like any other child; nothing in this class sets up refresh listeners, so that is up to
   * the code holding this binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Text fields come in pairs such as tvAddress and tvAddress1; each is a separate id, looked up
   * and required on its own.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAdmissionDate;

  @NonNull
  public final TextView tvAdmissionDate1;

  @NonNull
  public final TextView tvAdmissionId;

  @NonNull
  public final TextView tvAdmissionId1;

  @NonNull
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView tvBloodGroup1;

  @NonNull
  public final TextView tvCasteCategory;

  @NonNull
  public final TextView tvCasteCategory1;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDOB1;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvEmailId1;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvFatherName1;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGender1;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvMotherName;

  @NonNull
  public final TextView tvMotherName1;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber1;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvReligion1;

  /**
   * Typed AppCompatTextView while tvStudentId1 and tvStudentId2 are TextView; the view under
   * tvStudentId must be an AppCompatTextView or subclass.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvStudentId1;

  @NonNull
  public final TextView tvStudentId2;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentName1;

  /**
   * Private, and reached only from bind. Most arguments share the types TextView and LinearLayout,
   * so the compiler cannot catch two swapped in the call; the argument order must match this list
   * exactly.
   */
  private PersonalInformationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabContactDetails, @NonNull FloatingActionMenu fabEdit,
      @NonNull FloatingActionButton fabPersonalDetails, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAdmissionDate,
      @NonNull LinearLayout llAdmissionId, @NonNull LinearLayout llBloodGroup,
      @NonNull LinearLayout llCasteCategory, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llContact1, @NonNull LinearLayout llContact2,
      @NonNull LinearLayout llDOB, @NonNull LinearLayout llEmailId,
      @NonNull LinearLayout llFatherName, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llGeneral, @NonNull LinearLayout llMotherName,
      @NonNull LinearLayout llReligion, @NonNull View overlayView,
      @NonNull RelativeLayout relativeLayout, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull TextView tvAdmissionDate,
      @NonNull TextView tvAdmissionDate1, @NonNull TextView tvAdmissionId,
      @NonNull TextView tvAdmissionId1, @NonNull TextView tvBloodGroup,
      @NonNull TextView tvBloodGroup1, @NonNull TextView tvCasteCategory,
      @NonNull TextView tvCasteCategory1, @NonNull TextView tvDOB, @NonNull TextView tvDOB1,
      @NonNull TextView tvEmailId, @NonNull TextView tvEmailId1, @NonNull TextView tvFatherName,
      @NonNull TextView tvFatherName1, @NonNull TextView tvGender, @NonNull TextView tvGender1,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumber1,
      @NonNull TextView tvMotherName, @NonNull TextView tvMotherName1,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumber1,
      @NonNull TextView tvReligion, @NonNull TextView tvReligion1,
      @NonNull AppCompatTextView tvStudentId, @NonNull TextView tvStudentId1,
      @NonNull TextView tvStudentId2, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentName1) {
    // Only stores references and checks nothing, since bind has already rejected any missing view.
    this.rootView = rootView;
    this.fabContactDetails = fabContactDetails;
    this.fabEdit = fabEdit;
    this.fabPersonalDetails = fabPersonalDetails;
    this.includeTB = includeTB;
    this.llAddress = llAddress;
    this.llAdmissionDate = llAdmissionDate;
    this.llAdmissionId = llAdmissionId;
    this.llBloodGroup = llBloodGroup;
    this.llCasteCategory = llCasteCategory;
    this.llContact = llContact;
    this.llContact1 = llContact1;
    this.llContact2 = llContact2;
    this.llDOB = llDOB;
    this.llEmailId = llEmailId;
    this.llFatherName = llFatherName;
    this.llGender = llGender;
    this.llGeneral = llGeneral;
    this.llMotherName = llMotherName;
    this.llReligion = llReligion;
    this.overlayView = overlayView;
    this.relativeLayout = relativeLayout;
    this.swipeContainer = swipeContainer;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAdmissionDate1 = tvAdmissionDate1;
    this.tvAdmissionId = tvAdmissionId;
    this.tvAdmissionId1 = tvAdmissionId1;
    this.tvBloodGroup = tvBloodGroup;
    this.tvBloodGroup1 = tvBloodGroup1;
    this.tvCasteCategory = tvCasteCategory;
    this.tvCasteCategory1 = tvCasteCategory1;
    this.tvDOB = tvDOB;
    this.tvDOB1 = tvDOB1;
    this.tvEmailId = tvEmailId;
    this.tvEmailId1 = tvEmailId1;
    this.tvFatherName = tvFatherName;
    this.tvFatherName1 = tvFatherName1;
    this.tvGender = tvGender;
    this.tvGender1 = tvGender1;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvMotherName = tvMotherName;
    this.tvMotherName1 = tvMotherName1;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.tvReligion = tvReligion;
    this.tvReligion1 = tvReligion1;
    this.tvStudentId = tvStudentId;
    this.tvStudentId1 = tvStudentId1;
    this.tvStudentId2 = tvStudentId2;
    this.tvStudentName = tvStudentName;
    this.tvStudentName1 = tvStudentName1;
  }

  /**
   * Returns the RelativeLayout root, the same reference as relativeLayout and the view that
   * inflate attaches when asked.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout_* attributes are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own root, which bind needs, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.personal_information_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInformationActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still set when the
    // error path after the block runs.
    int id;
    missingId: {
      // Lookups go in the order of the constructor parameters, which decides the reported id when
      // several are missing: with fabEdit and tvStudentName1 both gone, only fabEdit is named.
      id = R.id.fabContactDetails;
      FloatingActionButton fabContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (fabContactDetails == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      FloatingActionMenu fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.fabPersonalDetails;
      FloatingActionButton fabPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (fabPersonalDetails == null) {
        break missingId;
      }

      // The include is located as a plain View because ToolbarBinding resolves its children.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Bound as soon as it is found. A view missing inside the toolbar layout makes
      // ToolbarBinding.bind throw with that inner id, and none of the lookups from llAddress on
      // are tried.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAdmissionDate;
      LinearLayout llAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (llAdmissionDate == null) {
        break missingId;
      }

      id = R.id.llAdmissionId;
      LinearLayout llAdmissionId = ViewBindings.findChildViewById(rootView, id);
      if (llAdmissionId == null) {
        break missingId;
      }

      id = R.id.llBloodGroup;
      LinearLayout llBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBloodGroup == null) {
        break missingId;
      }

      id = R.id.llCasteCategory;
      LinearLayout llCasteCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCasteCategory == null) {
        break missingId;
      }

      // llContact, llContact1 and llContact2 are three distinct ids, each required.
      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llContact1;
      LinearLayout llContact1 = ViewBindings.findChildViewById(rootView, id);
      if (llContact1 == null) {
        break missingId;
      }

      id = R.id.llContact2;
      LinearLayout llContact2 = ViewBindings.findChildViewById(rootView, id);
      if (llContact2 == null) {
        break missingId;
      }

      id = R.id.llDOB;
      LinearLayout llDOB = ViewBindings.findChildViewById(rootView, id);
      if (llDOB == null) {
        break missingId;
      }

      id = R.id.llEmailId;
      LinearLayout llEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llEmailId == null) {
        break missingId;
      }

      id = R.id.llFatherName;
      LinearLayout llFatherName = ViewBindings.findChildViewById(rootView, id);
      if (llFatherName == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llGeneral;
      LinearLayout llGeneral = ViewBindings.findChildViewById(rootView, id);
      if (llGeneral == null) {
        break missingId;
      }

      id = R.id.llMotherName;
      LinearLayout llMotherName = ViewBindings.findChildViewById(rootView, id);
      if (llMotherName == null) {
        break missingId;
      }

      id = R.id.llReligion;
      LinearLayout llReligion = ViewBindings.findChildViewById(rootView, id);
      if (llReligion == null) {
        break missingId;
      }

      // findChildViewById yields null for an id it cannot find, and each null check here turns
      // that into a break carrying the current id.
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step never breaks out. A root of another
      // class throws ClassCastException here, after the lookups above have passed. It sits between
      // overlayView and swipeContainer, matching the constructor's parameter order.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // From here the TextView lookups run pair by pair, the plain id first and the id ending in 1
      // next.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAdmissionDate;
      TextView tvAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDate == null) {
        break missingId;
      }

      id = R.id.tvAdmissionDate1;
      TextView tvAdmissionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDate1 == null) {
        break missingId;
      }

      id = R.id.tvAdmissionId;
      TextView tvAdmissionId = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionId == null) {
        break missingId;
      }

      id = R.id.tvAdmissionId1;
      TextView tvAdmissionId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionId1 == null) {
        break missingId;
      }

      id = R.id.tvBloodGroup;
      TextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvBloodGroup1;
      TextView tvBloodGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup1 == null) {
        break missingId;
      }

      id = R.id.tvCasteCategory;
      TextView tvCasteCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCasteCategory == null) {
        break missingId;
      }

      id = R.id.tvCasteCategory1;
      TextView tvCasteCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCasteCategory1 == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDOB1;
      TextView tvDOB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB1 == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmailId1;
      TextView tvEmailId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId1 == null) {
        break missingId;
      }

      id = R.id.tvFatherName;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tvFatherName1;
      TextView tvFatherName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName1 == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGender1;
      TextView tvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvMotherName;
      TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tvMotherName1;
      TextView tvMotherName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.tvReligion;
      TextView tvReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null) {
        break missingId;
      }

      id = R.id.tvReligion1;
      TextView tvReligion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion1 == null) {
        break missingId;
      }

      // The result is cast to AppCompatTextView on assignment, unlike its neighbours, so a view
      // under this id that is not one throws ClassCastException here rather than the missing-view
      // error.
      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvStudentId1;
      TextView tvStudentId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId2;
      TextView tvStudentId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId2 == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists.
      id = R.id.tvStudentName1;
      TextView tvStudentName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName1 == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and relativeLayout end up as the same
      // object.
      return new PersonalInformationActivityBinding((RelativeLayout) rootView, fabContactDetails,
          fabEdit, fabPersonalDetails, binding_includeTB, llAddress, llAdmissionDate, llAdmissionId,
          llBloodGroup, llCasteCategory, llContact, llContact1, llContact2, llDOB, llEmailId,
          llFatherName, llGender, llGeneral, llMotherName, llReligion, overlayView, relativeLayout,
          swipeContainer, tvAddress, tvAddress1, tvAdmissionDate, tvAdmissionDate1, tvAdmissionId,
          tvAdmissionId1, tvBloodGroup, tvBloodGroup1, tvCasteCategory, tvCasteCategory1, tvDOB,
          tvDOB1, tvEmailId, tvEmailId1, tvFatherName, tvFatherName1, tvGender, tvGender1,
          tvMobileNumber, tvMobileNumber1, tvMotherName, tvMotherName1, tvPhoneNumber,
          tvPhoneNumber1, tvReligion, tvReligion1, tvStudentId, tvStudentId1, tvStudentId2,
          tvStudentName, tvStudentName1);
    }
    // Runs only after a break; id holds the failed lookup, so a missing llGender gives a message
    // ending in id/llGender.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
