/*
 * Holds typed references to the views of the student_transfer_add_activity layout so callers can
 * reach them as fields instead of searching by id. An instance is obtained through inflate, which
 * builds the view tree and hands its root to bind, or through bind directly on a tree that already
 * exists. bind looks up each required id beneath the root in a fixed order; the first one it
 * cannot find ends the lookups and raises a NullPointerException naming that id's resource. The
 * included toolbar is wrapped in its own ToolbarBinding, and the root itself is stored twice, as
 * rootView and as relativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Immutable view holder: all fields are final and assigned once in the private constructor, so one
 * instance stays tied to one view tree; rebinding a new tree needs a new instance from bind.
 */
public final class StudentTransferAddActivityBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; the same object is also exposed publicly as
   * relativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found for the id of the same name, already cast to the
   * type declared here.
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

  /**
   * Not a view but a nested binding, built by ToolbarBinding.bind from the root of the included
   * layout found under this id.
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
  public final NestedScrollView nestedScroll;

  /**
   * Filled from the root view itself rather than from a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnFromProgram;

  @NonNull
  public final Spinner spnReasonLeaving;

  @NonNull
  public final Spinner spnToAcademyLocation;

  @NonNull
  public final Spinner spnToBatch;

  @NonNull
  public final Spinner spnToPeriod;

  @NonNull
  public final Spinner spnToProgram;

  @NonNull
  public final Spinner spnToSeatType;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvFromProgram1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvReasonLeaving1;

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
  public final TextView tvSeatType1;

  @NonNull
  public final TextView tvToAcademyLocation1;

  @NonNull
  public final TextView tvToPeriod1;

  @NonNull
  public final TextView tvToProgram1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private, so instances come only from bind; it stores its arguments without checking them and
   * relies on bind having rejected null lookups before calling it.
   */
  private StudentTransferAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llMandatoryDoc,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlRequesterDetails, @NonNull Spinner spnFromProgram,
      @NonNull Spinner spnReasonLeaving, @NonNull Spinner spnToAcademyLocation,
      @NonNull Spinner spnToBatch, @NonNull Spinner spnToPeriod, @NonNull Spinner spnToProgram,
      @NonNull Spinner spnToSeatType, @NonNull TextView tvArrow, @NonNull TextView tvBasicDetails,
      @NonNull TextView tvBatch1, @NonNull TextView tvFromProgram1, @NonNull TextView tvMandatory,
      @NonNull TextView tvReasonLeaving1, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvSeatType1, @NonNull TextView tvToAcademyLocation1,
      @NonNull TextView tvToPeriod1, @NonNull TextView tvToProgram1, @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.nestedScroll = nestedScroll;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnFromProgram = spnFromProgram;
    this.spnReasonLeaving = spnReasonLeaving;
    this.spnToAcademyLocation = spnToAcademyLocation;
    this.spnToBatch = spnToBatch;
    this.spnToPeriod = spnToPeriod;
    this.spnToProgram = spnToProgram;
    this.spnToSeatType = spnToSeatType;
    this.tvArrow = tvArrow;
    this.tvBasicDetails = tvBasicDetails;
    this.tvBatch1 = tvBatch1;
    this.tvFromProgram1 = tvFromProgram1;
    this.tvMandatory = tvMandatory;
    this.tvReasonLeaving1 = tvReasonLeaving1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSeatType1 = tvSeatType1;
    this.tvToAcademyLocation1 = tvToAcademyLocation1;
    this.tvToPeriod1 = tvToPeriod1;
    this.tvToProgram1 = tvToProgram1;
    this.tvVoluntory = tvVoluntory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast once in bind; callers such as an activity pass this to setContentView
    // or add it to a container.
    return rootView;
  }

  @NonNull
  public static StudentTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root-level layout parameters have no parent to be
    // generated against, which is fine when the result becomes an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: LayoutInflater returns
    // the parent instead of the layout root when it attaches, and bind needs the layout root; the
    // parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.student_transfer_add_activity, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentTransferAddActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message after the block needs.
    int id;
    // Every lookup below follows the same pattern: set id, search, break out on null. The only
    // normal exit is the return at the end of the block, so reaching the code after it always
    // means a required view was missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, and the generic result is cast to the
      // declared type on assignment, so a view with the right id but an incompatible class fails
      // with a ClassCastException rather than a null.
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

      id = R.id.includeTB;
      // Kept as a plain View because only ToolbarBinding.bind needs it, and that method does its
      // own typing of the included layout's views.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so any failure inside the
      // included layout surfaces before the views after it are checked.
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

      // ExpandedListView is the app's own widget class; the id must name a view of that class or a
      // subclass for the assignment cast to succeed.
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of reaching the missing-id path.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing id is reported; for example, if
      // both spnFromProgram and tvArrow were absent, the message would name spnFromProgram and
      // tvArrow would never be searched.
      id = R.id.spnFromProgram;
      Spinner spnFromProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnFromProgram == null) {
        break missingId;
      }

      id = R.id.spnReasonLeaving;
      Spinner spnReasonLeaving = ViewBindings.findChildViewById(rootView, id);
      if (spnReasonLeaving == null) {
        break missingId;
      }

      id = R.id.spnToAcademyLocation;
      Spinner spnToAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (spnToAcademyLocation == null) {
        break missingId;
      }

      id = R.id.spnToBatch;
      Spinner spnToBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnToBatch == null) {
        break missingId;
      }

      id = R.id.spnToPeriod;
      Spinner spnToPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spnToPeriod == null) {
        break missingId;
      }

      id = R.id.spnToProgram;
      Spinner spnToProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnToProgram == null) {
        break missingId;
      }

      id = R.id.spnToSeatType;
      Spinner spnToSeatType = ViewBindings.findChildViewById(rootView, id);
      if (spnToSeatType == null) {
        break missingId;
      }

      // Text views are looked up like the rest; any of them missing triggers the same break, even
      // those only shown as labels.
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

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvFromProgram1;
      TextView tvFromProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromProgram1 == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvReasonLeaving1;
      TextView tvReasonLeaving1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLeaving1 == null) {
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

      id = R.id.tvSeatType1;
      TextView tvSeatType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType1 == null) {
        break missingId;
      }

      id = R.id.tvToAcademyLocation1;
      TextView tvToAcademyLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToAcademyLocation1 == null) {
        break missingId;
      }

      id = R.id.tvToPeriod1;
      TextView tvToPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvToProgram1;
      TextView tvToProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToProgram1 == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds every local is non-null, which is what the
      // constructor's @NonNull parameters expect.
      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, since many share a type and a
      // swap would compile but bind the wrong view to a field; rootView is cast again here and is
      // the same object as relativeLayout.
      return new StudentTransferAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
          ivHeaderIndicator, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory, lvVoluntary,
          nestedScroll, relativeLayout, rlRequesterDetails, spnFromProgram, spnReasonLeaving,
          spnToAcademyLocation, spnToBatch, spnToPeriod, spnToProgram, spnToSeatType, tvArrow,
          tvBasicDetails, tvBatch1, tvFromProgram1, tvMandatory, tvReasonLeaving1,
          tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1,
          tvRequesterName, tvSeatType1, tvToAcademyLocation1, tvToPeriod1, tvToProgram1,
          tvVoluntory);
    }
    // Reached only via a break, with id still set to the failing lookup's id; getResourceName
    // turns the integer into a readable name of the form package:id/entry, so a missing tvArrow
    // yields a name ending in id/tvArrow.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, so callers
    // of inflate or bind see it as an unchecked exception and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
