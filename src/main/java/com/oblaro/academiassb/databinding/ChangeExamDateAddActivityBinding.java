/*
 * Gives typed access to the views of the change_exam_date_add_activity layout, whose root is a
 * RelativeLayout. A caller gets an instance from inflate, which inflates the layout and passes the
 * new root to bind, or calls bind directly on a view that already holds that hierarchy. bind looks
 * up every required child id under the root and stops at the first one that is absent, throwing
 * with its resource name. If all are found, it passes them to the private constructor, which only
 * stores them in final fields. An instance holds no other state, so it stays tied to the one
 * hierarchy it was built from.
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

public final class ChangeExamDateAddActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets this to the same RelativeLayout object as relativeLayout, since
   * both come from casting the view passed to bind.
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
  public final EditText etChangeDateReason;

  @NonNull
  public final EditText etRemark;

  /**
   * Built by ToolbarBinding.bind from the view found under R.id.includeTB. This class keeps that
   * binding, not the raw view, so callers reach the included hierarchy through it.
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
   * Not looked up by id: it is the root view itself, cast in bind, so it is the same object that
   * getRoot returns.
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
  public final Spinner spnCurrentExamDate;

  @NonNull
  public final Spinner spnCurrentExamIntake;

  @NonNull
  public final Spinner spnExpectedExamDate;

  @NonNull
  public final Spinner spnExpectedExamIntake;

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
  public final TextView tvCurrentExamDate;

  @NonNull
  public final TextView tvCurrentExamIntake;

  @NonNull
  public final TextView tvExpectedExamDate;

  @NonNull
  public final TextView tvExpectedExamIntake;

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
  public final TextView tvWhyChangeDate;

  private ChangeExamDateAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etChangeDateReason, @NonNull EditText etRemark,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llMandatoryDoc,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnAssessmentScheme, @NonNull Spinner spnAssessmentType,
      @NonNull Spinner spnCurrentExamDate, @NonNull Spinner spnCurrentExamIntake,
      @NonNull Spinner spnExpectedExamDate, @NonNull Spinner spnExpectedExamIntake,
      @NonNull Spinner spnSubject, @NonNull TextView tvArrow, @NonNull TextView tvAssessmentScheme,
      @NonNull TextView tvAssessmentType, @NonNull TextView tvBasicDetails,
      @NonNull TextView tvCurrentExamDate, @NonNull TextView tvCurrentExamIntake,
      @NonNull TextView tvExpectedExamDate, @NonNull TextView tvExpectedExamIntake,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvSubject, @NonNull TextView tvVoluntory, @NonNull TextView tvWhyChangeDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etChangeDateReason = etChangeDateReason;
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
    this.spnCurrentExamDate = spnCurrentExamDate;
    this.spnCurrentExamIntake = spnCurrentExamIntake;
    this.spnExpectedExamDate = spnExpectedExamDate;
    this.spnExpectedExamIntake = spnExpectedExamIntake;
    this.spnSubject = spnSubject;
    this.tvArrow = tvArrow;
    this.tvAssessmentScheme = tvAssessmentScheme;
    this.tvAssessmentType = tvAssessmentType;
    this.tvBasicDetails = tvBasicDetails;
    this.tvCurrentExamDate = tvCurrentExamDate;
    this.tvCurrentExamIntake = tvCurrentExamIntake;
    this.tvExpectedExamDate = tvExpectedExamDate;
    this.tvExpectedExamIntake = tvExpectedExamIntake;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSubject = tvSubject;
    this.tvVoluntory = tvVoluntory;
    this.tvWhyChangeDate = tvWhyChangeDate;
  }

  /**
   * Returns the top of the hierarchy, the view a caller must place on screen for the bound child
   * views to appear. It is the same object as relativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ChangeExamDateAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation, because inflation always passes false
   * for attaching. When attachToParent is true, parent must be non-null, since addView is then
   * called on it directly.
   */
  @NonNull
  public static ChangeExamDateAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_exam_date_add_activity, parent, false);
    // Attaching here, after inflation, keeps root as the returned view. If inflate attached it
    // instead, inflate would return parent, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, the call fails here with bind's NullPointerException,
    // and by then root may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, appBarLayout first and tvWhyChangeDate last, and gives up at
   * the first absent one. When several ids are missing, only the earliest in this order is named.
   * The order has no other effect on the result.
   */
  @NonNull
  public static ChangeExamDateAddActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the id whose lookup
    // returned null. The labeled block lets all the null checks share one exit and one exception.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null rather than throwing when no descendant has the id, and
      // each null check below relies on that.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // The view type comes from the variable's declared type through the generic return. If an id
      // is bound to a different view class in the layout, this assignment fails with
      // ClassCastException instead of giving null.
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

      id = R.id.etChangeDateReason;
      EditText etChangeDateReason = ViewBindings.findChildViewById(rootView, id);
      if (etChangeDateReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Fetched as a plain View rather than a typed one, since it is only handed to
      // ToolbarBinding.bind.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining ids are checked, so anything it raises for
      // the included view surfaces ahead of a view missing later in this list.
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

      // findChildViewById searches only the root's descendants, so the root cannot be found by its
      // own id and is cast instead. This cast comes after the lvVoluntary lookup. A root that is
      // not a RelativeLayout therefore throws ClassCastException here, and only once every earlier
      // view has been found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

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

      // Lookups follow the alphabetical order of the id names. A new view needs its lookup here
      // and its argument in the matching constructor position.
      id = R.id.spnCurrentExamDate;
      Spinner spnCurrentExamDate = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamDate == null) {
        break missingId;
      }

      id = R.id.spnCurrentExamIntake;
      Spinner spnCurrentExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamIntake == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamDate;
      Spinner spnExpectedExamDate = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamDate == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamIntake;
      Spinner spnExpectedExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamIntake == null) {
        break missingId;
      }

      id = R.id.spnSubject;
      Spinner spnSubject = ViewBindings.findChildViewById(rootView, id);
      if (spnSubject == null) {
        break missingId;
      }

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

      id = R.id.tvCurrentExamDate;
      TextView tvCurrentExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExamDate == null) {
        break missingId;
      }

      id = R.id.tvCurrentExamIntake;
      TextView tvCurrentExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExamIntake == null) {
        break missingId;
      }

      id = R.id.tvExpectedExamDate;
      TextView tvExpectedExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedExamDate == null) {
        break missingId;
      }

      id = R.id.tvExpectedExamIntake;
      TextView tvExpectedExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedExamIntake == null) {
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

      // This is the last required id, so reaching the return below means every lookup succeeded.
      id = R.id.tvWhyChangeDate;
      TextView tvWhyChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyChangeDate == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing relativeLayout, but both are the same object, so
      // getRoot() and relativeLayout always agree. Arguments must stay in the constructor's
      // parameter order. With seventeen TextViews and seven Spinners sharing types, a swap would
      // still compile and bind the wrong view.
      return new ChangeExamDateAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etChangeDateReason, etRemark,
          binding_includeTB, ivAdd, ivHeaderIndicator, llMandatoryDoc, llVoluntary, llVoluntoryDoc,
          lvMandatory, lvVoluntary, relativeLayout, rlRequesterDetails, spnAssessmentScheme,
          spnAssessmentType, spnCurrentExamDate, spnCurrentExamIntake, spnExpectedExamDate,
          spnExpectedExamIntake, spnSubject, tvArrow, tvAssessmentScheme, tvAssessmentType,
          tvBasicDetails, tvCurrentExamDate, tvCurrentExamIntake, tvExpectedExamDate,
          tvExpectedExamIntake, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvSubject, tvVoluntory,
          tvWhyChangeDate);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into package:type/entry form, for example com.oblaro.academiassb:id/btnSubmit when the
    // submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id the layout lacks. bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
