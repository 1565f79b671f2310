/*
 * Wraps the view tree of the school_leaving_add_activity layout in one object that holds a typed
 * reference to each named view. The two inflate methods build the tree from XML, attach it to a
 * parent if asked, and pass the root to bind. bind looks up every required child by ID in a fixed
 * sequence. It either constructs the binding with all references filled in or throws on the first
 * ID it cannot find. The included toolbar is not kept as a plain view: it is wrapped in its own
 * ToolbarBinding. After that, callers only read the final fields and getRoot.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Immutable holder: every field is final and assigned once in the private constructor. bind only
 * calls that constructor after all lookups succeed, so no field of a returned instance is ever
 * null.
 */
public final class SchoolLeavingAddActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here down holds the view whose resource ID is checked in bind. The
   * field names follow those IDs except radioGroup, which comes from R.id.radio_group.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardBasicDetails;

  @NonNull
  public final CardView cardDocDetails;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSchoolLeavingTo;

  /**
   * A nested binding rather than a view. The included layout's own children are reached through
   * this object's fields, not through lookups in this class.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final LinearLayout llVoluntary;

  @NonNull
  public final LinearLayout llVoluntoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPrivateSchool;

  @NonNull
  public final RadioButton radioPublicSchool;

  @NonNull
  public final RadioButton radioUnknown;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments.
   * It is not a separate child found by ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnNoticeTerm;

  @NonNull
  public final Spinner spnProgram;

  @NonNull
  public final Spinner spnReasonForLeaving;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvDOT;

  @NonNull
  public final TextView tvDOT1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvNoticeTerm1;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvReasonForLeaving1;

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
  public final TextView tvSchoolLeavingTo1;

  @NonNull
  public final TextView tvTermEndDate;

  @NonNull
  public final TextView tvTermEndDate1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private so that bind is the only way to build an instance, which keeps the guarantee that
   * every argument was found and non-null.
   */
  private SchoolLeavingAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull EditText etSchoolLeavingTo,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llMandatoryDoc,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioPrivateSchool,
      @NonNull RadioButton radioPublicSchool, @NonNull RadioButton radioUnknown,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnNoticeTerm, @NonNull Spinner spnProgram,
      @NonNull Spinner spnReasonForLeaving, @NonNull TextView tvArrow,
      @NonNull TextView tvBasicDetails, @NonNull TextView tvDOT, @NonNull TextView tvDOT1,
      @NonNull TextView tvMandatory, @NonNull TextView tvNoticeTerm1,
      @NonNull TextView tvProgram1, @NonNull TextView tvReasonForLeaving1,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvSchoolLeavingTo1,
      @NonNull TextView tvTermEndDate, @NonNull TextView tvTermEndDate1,
      @NonNull TextView tvVoluntory) {
    // Only stores references. No listeners, text or visibility are set here, so all view state
    // comes from the XML or from later caller code.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etRemark = etRemark;
    this.etSchoolLeavingTo = etSchoolLeavingTo;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.radioGroup = radioGroup;
    this.radioPrivateSchool = radioPrivateSchool;
    this.radioPublicSchool = radioPublicSchool;
    this.radioUnknown = radioUnknown;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnNoticeTerm = spnNoticeTerm;
    this.spnProgram = spnProgram;
    this.spnReasonForLeaving = spnReasonForLeaving;
    this.tvArrow = tvArrow;
    this.tvBasicDetails = tvBasicDetails;
    this.tvDOT = tvDOT;
    this.tvDOT1 = tvDOT1;
    this.tvMandatory = tvMandatory;
    this.tvNoticeTerm1 = tvNoticeTerm1;
    this.tvProgram1 = tvProgram1;
    this.tvReasonForLeaving1 = tvReasonForLeaving1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSchoolLeavingTo1 = tvSchoolLeavingTo1;
    this.tvTermEndDate = tvTermEndDate;
    this.tvTermEndDate1 = tvTermEndDate1;
    this.tvVoluntory = tvVoluntory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolLeavingAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolLeavingAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. LayoutInflater returns
    // the parent itself when attaching, but this method needs the layout's own root to pass to
    // bind. The parent is still passed so the XML root gets matching layout params.
    View root = inflater.inflate(R.layout.school_leaving_add_activity, parent, false);
    if (attachToParent) {
      // Attachment happens before bind checks the children. If a required view is missing, the
      // exception is thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolLeavingAddActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break, where
    // it names the lookup that failed.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the ID that
    // returned null. Lookups run in field order, so when several views are missing only the first
    // in this sequence is reported.
    missingId: {
      id = R.id.appBarLayout;
      // A null result means the given tree has no view with this ID below rootView, and the whole
      // bind fails.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardBasicDetails;
      CardView cardBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBasicDetails == null) {
        break missingId;
      }

      id = R.id.cardDocDetails;
      CardView cardDocDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDocDetails == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etSchoolLeavingTo;
      EditText etSchoolLeavingTo = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolLeavingTo == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Fetched as a plain View because it is the root of an included layout. Its type is not
      // checked here; ToolbarBinding.bind interprets it.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives an existing
      // view.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.llVoluntary;
      LinearLayout llVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (llVoluntary == null) {
        break missingId;
      }

      id = R.id.llVoluntoryDoc;
      LinearLayout llVoluntoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llVoluntoryDoc == null) {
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

      // The resource ID is radio_group while the field is radioGroup. Searching the XML for
      // radioGroup will not find this view.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioPrivateSchool;
      RadioButton radioPrivateSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivateSchool == null) {
        break missingId;
      }

      id = R.id.radioPublicSchool;
      RadioButton radioPublicSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioPublicSchool == null) {
        break missingId;
      }

      id = R.id.radioUnknown;
      RadioButton radioUnknown = ViewBindings.findChildViewById(rootView, id);
      if (radioUnknown == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the missing-ID path. The root is reused as this field.
      // If the root is not a RelativeLayout, the cast throws ClassCastException rather than the
      // missing-view exception.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      // A nested RelativeLayout found by ID. It is distinct from relativeLayout above, which is
      // the root itself.
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnNoticeTerm;
      Spinner spnNoticeTerm = ViewBindings.findChildViewById(rootView, id);
      if (spnNoticeTerm == null) {
        break missingId;
      }

      id = R.id.spnProgram;
      Spinner spnProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnProgram == null) {
        break missingId;
      }

      id = R.id.spnReasonForLeaving;
      Spinner spnReasonForLeaving = ViewBindings.findChildViewById(rootView, id);
      if (spnReasonForLeaving == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvDOT;
      TextView tvDOT = ViewBindings.findChildViewById(rootView, id);
      if (tvDOT == null) {
        break missingId;
      }

      id = R.id.tvDOT1;
      TextView tvDOT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOT1 == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvNoticeTerm1;
      TextView tvNoticeTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTerm1 == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
        break missingId;
      }

      id = R.id.tvReasonForLeaving1;
      TextView tvReasonForLeaving1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForLeaving1 == null) {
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

      id = R.id.tvSchoolLeavingTo1;
      TextView tvSchoolLeavingTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolLeavingTo1 == null) {
        break missingId;
      }

      id = R.id.tvTermEndDate;
      TextView tvTermEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTermEndDate == null) {
        break missingId;
      }

      id = R.id.tvTermEndDate1;
      TextView tvTermEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every one of the lookups above returned non-null. The cast repeats the
      // one made for relativeLayout, so it cannot fail here.
      return new SchoolLeavingAddActivityBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          cardBasicDetails, cardDocDetails, etRemark, etSchoolLeavingTo, binding_includeTB, ivAdd,
          ivHeaderIndicator, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory, lvVoluntary,
          radioGroup, radioPrivateSchool, radioPublicSchool, radioUnknown, relativeLayout,
          rlRequesterDetails, spnNoticeTerm, spnProgram, spnReasonForLeaving, tvArrow,
          tvBasicDetails, tvDOT, tvDOT1, tvMandatory, tvNoticeTerm1, tvProgram1,
          tvReasonForLeaving1, tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1,
          tvRequesterDetails1, tvRequesterName, tvSchoolLeavingTo1, tvTermEndDate, tvTermEndDate1,
          tvVoluntory);
    }
    // Reached only through a break. id then holds the failing R.id value, and getResourceName
    // turns it into its readable resource name. For example, if appBarLayout is found but
    // btnSubmit is not, id is R.id.btnSubmit and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly built binding. The
    // message combines the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
