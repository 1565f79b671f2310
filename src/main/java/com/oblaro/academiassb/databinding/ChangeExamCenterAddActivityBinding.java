/*
 * Gives typed access to the views of the change_exam_center_add_activity layout that carry the IDs
 * it looks up, so an activity can reach its spinners, text fields, lists and buttons without
 * searching the tree again. The two inflate methods build the view tree from that layout and pass
 * its root to bind. bind resolves each required child by resource ID and builds the binding only
 * when all of them are found; otherwise it throws an exception naming the first ID it could not
 * find. The included toolbar is wrapped in its own ToolbarBinding, and every field is final and
 * set once by the private constructor, so a binding instance describes exactly one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Instances come only from inflate or bind, because the constructor is private; getRoot satisfies
 * the ViewBinding contract by returning the top RelativeLayout.
 */
public final class ChangeExamCenterAddActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; bind throws a ClassCastException if the
   * layout's top view is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardBasicDetails;

  @NonNull
  public final CardView cardDocDetails;

  @NonNull
  public final EditText etChangeCenterReason;

  @NonNull
  public final EditText etRemark;

  /**
   * Not a raw view: bind wraps the included layout's root in a ToolbarBinding, so views inside the
   * toolbar are reached through this object's own fields.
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

  /**
   * The same object as rootView, because bind takes it by casting the root rather than by an ID
   * lookup, so code may use either reference interchangeably.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnAssessmentScheme;

  @NonNull
  public final Spinner spnAssessmentType;

  @NonNull
  public final Spinner spnCurrentExamCenter;

  @NonNull
  public final Spinner spnCurrentExamIntake;

  @NonNull
  public final Spinner spnExamCenterType;

  @NonNull
  public final Spinner spnExpectedExamCenter;

  @NonNull
  public final Spinner spnExpectedExamDate;

  @NonNull
  public final Spinner spnSubject;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvAssessmentScheme;

  @NonNull
  public final TextView tvAssessmentType;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvCurrentExamCenter;

  @NonNull
  public final TextView tvCurrentExamIntake;

  @NonNull
  public final TextView tvExamCenterType;

  @NonNull
  public final TextView tvExpectedExamCenter;

  @NonNull
  public final TextView tvExpectedExamDate;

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
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVoluntory;

  @NonNull
  public final TextView tvWhyChangeCenter;

  private ChangeExamCenterAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etChangeCenterReason, @NonNull EditText etRemark,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llMandatoryDoc,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnAssessmentScheme, @NonNull Spinner spnAssessmentType,
      @NonNull Spinner spnCurrentExamCenter, @NonNull Spinner spnCurrentExamIntake,
      @NonNull Spinner spnExamCenterType, @NonNull Spinner spnExpectedExamCenter,
      @NonNull Spinner spnExpectedExamDate, @NonNull Spinner spnSubject, @NonNull TextView tvArrow,
      @NonNull TextView tvAssessmentScheme, @NonNull TextView tvAssessmentType,
      @NonNull TextView tvBasicDetails, @NonNull TextView tvCurrentExamCenter,
      @NonNull TextView tvCurrentExamIntake, @NonNull TextView tvExamCenterType,
      @NonNull TextView tvExpectedExamCenter, @NonNull TextView tvExpectedExamDate,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvSubject, @NonNull TextView tvVoluntory,
      @NonNull TextView tvWhyChangeCenter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etChangeCenterReason = etChangeCenterReason;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnAssessmentScheme = spnAssessmentScheme;
    this.spnAssessmentType = spnAssessmentType;
    this.spnCurrentExamCenter = spnCurrentExamCenter;
    this.spnCurrentExamIntake = spnCurrentExamIntake;
    this.spnExamCenterType = spnExamCenterType;
    this.spnExpectedExamCenter = spnExpectedExamCenter;
    this.spnExpectedExamDate = spnExpectedExamDate;
    this.spnSubject = spnSubject;
    this.tvArrow = tvArrow;
    this.tvAssessmentScheme = tvAssessmentScheme;
    this.tvAssessmentType = tvAssessmentType;
    this.tvBasicDetails = tvBasicDetails;
    this.tvCurrentExamCenter = tvCurrentExamCenter;
    this.tvCurrentExamIntake = tvCurrentExamIntake;
    this.tvExamCenterType = tvExamCenterType;
    this.tvExpectedExamCenter = tvExpectedExamCenter;
    this.tvExpectedExamDate = tvExpectedExamDate;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSubject = tvSubject;
    this.tvVoluntory = tvVoluntory;
    this.tvWhyChangeCenter = tvWhyChangeCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; the activity would pass this to setContentView
    // to show the bound tree.
    return rootView;
  }

  @NonNull
  public static ChangeExamCenterAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root attributes that depend on a parent's LayoutParams are not
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeExamCenterAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the inflater can still build LayoutParams
    // from a non-null parent while attachment is done separately below; the result is always the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.change_exam_center_add_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only the root's own subtree, so whether the root was attached first
    // does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ChangeExamCenterAddActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a failed lookup the error message can
    // name exactly that view.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception below; only a full pass reaches the constructor call.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the ID and returns null when no
      // such view exists, which is the case every check below handles.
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

      id = R.id.etChangeCenterReason;
      EditText etChangeCenterReason = ViewBindings.findChildViewById(rootView, id);
      if (etChangeCenterReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View because it is only a container here; ToolbarBinding.bind then
      // resolves the toolbar's own children and can fail on its own terms if they are absent.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a problem inside the included toolbar surfaces
      // before any later missing ID is reported.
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

      // Taken by casting rather than lookup; it runs only after the earlier thirteen lookups
      // succeed, so a tree missing one of those reports the missing ID before any
      // ClassCastException from this cast.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      // Checks run in a fixed order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is reported; for example, with both spnSubject and
      // tvSubject missing, the message names spnSubject.
      id = R.id.spnAssessmentScheme;
      Spinner spnAssessmentScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnAssessmentScheme == null) {
        break missingId;
      }

      id = R.id.spnAssessmentType;
      Spinner spnAssessmentType = ViewBindings.findChildViewById(rootView, id);
      if (spnAssessmentType == null) {
        break missingId;
      }

      id = R.id.spnCurrentExamCenter;
      Spinner spnCurrentExamCenter = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamCenter == null) {
        break missingId;
      }

      id = R.id.spnCurrentExamIntake;
      Spinner spnCurrentExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamIntake == null) {
        break missingId;
      }

      id = R.id.spnExamCenterType;
      Spinner spnExamCenterType = ViewBindings.findChildViewById(rootView, id);
      if (spnExamCenterType == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamCenter;
      Spinner spnExpectedExamCenter = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamCenter == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamDate;
      Spinner spnExpectedExamDate = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamDate == null) {
        break missingId;
      }

      id = R.id.spnSubject;
      Spinner spnSubject = ViewBindings.findChildViewById(rootView, id);
      if (spnSubject == null) {
        break missingId;
      }

      // Text views are checked last; a layout lacking only one of them still fails the whole bind,
      // since no partial binding is ever returned.
      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvAssessmentScheme;
      TextView tvAssessmentScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentScheme == null) {
        break missingId;
      }

      id = R.id.tvAssessmentType;
      TextView tvAssessmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentType == null) {
        break missingId;
      }

      id = R.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvCurrentExamCenter;
      TextView tvCurrentExamCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExamCenter == null) {
        break missingId;
      }

      id = R.id.tvCurrentExamIntake;
      TextView tvCurrentExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExamIntake == null) {
        break missingId;
      }

      id = R.id.tvExamCenterType;
      TextView tvExamCenterType = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCenterType == null) {
        break missingId;
      }

      id = R.id.tvExpectedExamCenter;
      TextView tvExpectedExamCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedExamCenter == null) {
        break missingId;
      }

      id = R.id.tvExpectedExamDate;
      TextView tvExpectedExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedExamDate == null) {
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

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      id = R.id.tvWhyChangeCenter;
      TextView tvWhyChangeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyChangeCenter == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again here and also passed
      // through as relativeLayout, so both fields end up holding the same root object.
      return new ChangeExamCenterAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etChangeCenterReason, etRemark,
          binding_includeTB, ivAdd, ivHeaderIndicator, llMandatoryDoc, llVoluntary, llVoluntoryDoc,
          lvMandatory, lvVoluntary, relativeLayout, rlRequesterDetails, spnAssessmentScheme,
          spnAssessmentType, spnCurrentExamCenter, spnCurrentExamIntake, spnExamCenterType,
          spnExpectedExamCenter, spnExpectedExamDate, spnSubject, tvArrow, tvAssessmentScheme,
          tvAssessmentType, tvBasicDetails, tvCurrentExamCenter, tvCurrentExamIntake,
          tvExamCenterType, tvExpectedExamCenter, tvExpectedExamDate, tvMandatory,
          tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1,
          tvRequesterName, tvSubject, tvVoluntory, tvWhyChangeCenter);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into
    // the package:type/entry form, for example naming btnSubmit if that lookup was the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // binding with absent views and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
