/*
 * Turns an inflated program transfer layout into one object holding typed references to its views,
 * so screen code reads fields instead of searching the view tree. Either inflate overload inflates
 * the layout resource and hands the root to bind. Bind looks up every required id beneath that
 * root and passes the results to the private constructor. Lookup stops at the first absent view
 * and throws, so a returned instance always has every field set. The included toolbar is wrapped
 * in its own ToolbarBinding rather than kept as a raw view, and all fields are final and set once.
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
 * Holds final references into one inflated tree; instances come only from inflate or bind, because
 * the constructor is private.
 */
public final class ProgramTransferAddActivityBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as relativeLayout, because bind passes the root cast to
   * RelativeLayout for both arguments.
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
  public final EditText etRemark;

  /**
   * A nested binding, not a view: bind finds the included toolbar's root by id and wraps it with
   * ToolbarBinding.bind, so the toolbar's children are reached through this object.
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

  /**
   * Looked up under its own id, separate from llVoluntary; the two spellings differ, and each must
   * match its id in the layout exactly or bind throws.
   */
  @NonNull
  public final LinearLayout llVoluntoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Not found by id: it holds the root view itself, the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnBatch;

  @NonNull
  public final Spinner spnFromProgram;

  @NonNull
  public final Spinner spnSeatType;

  @NonNull
  public final Spinner spnToProgram;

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
  public final TextView tvToProgram1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Only stores its arguments and checks nothing, so it relies on bind having already thrown for
   * any view that was absent.
   */
  private ProgramTransferAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull LinearLayout llMandatoryDoc, @NonNull LinearLayout llVoluntary,
      @NonNull LinearLayout llVoluntoryDoc, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnBatch, @NonNull Spinner spnFromProgram, @NonNull Spinner spnSeatType,
      @NonNull Spinner spnToProgram, @NonNull TextView tvArrow, @NonNull TextView tvBasicDetails,
      @NonNull TextView tvBatch1, @NonNull TextView tvFromProgram1, @NonNull TextView tvMandatory,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvSeatType1,
      @NonNull TextView tvToProgram1, @NonNull TextView tvVoluntory) {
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
    this.spnBatch = spnBatch;
    this.spnFromProgram = spnFromProgram;
    this.spnSeatType = spnSeatType;
    this.spnToProgram = spnToProgram;
    this.tvArrow = tvArrow;
    this.tvBasicDetails = tvBasicDetails;
    this.tvBatch1 = tvBatch1;
    this.tvFromProgram1 = tvFromProgram1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSeatType1 = tvSeatType1;
    this.tvToProgram1 = tvToProgram1;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Returns the RelativeLayout at the top of the bound tree, for callers that need the whole
   * screen as a single view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ProgramTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below has nothing to add to.
   */
  @NonNull
  public static ProgramTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so here the parent only supplies layout parameters;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.program_transfer_add_activity, parent, false);
    // Adding the root by hand keeps root as the inflated layout's own top view, which bind can
    // cast, whichever way attachToParent is set. Inflating with attach true would return the
    // parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding every id below. Another root type
   * fails with ClassCastException at the casts. A view of the wrong class under a known id fails
   * when it is assigned to its typed local.
   */
  @NonNull
  public static ProgramTransferAddActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the constructor call and lands on the throw after
    // it, with id still naming the view that was not found. The block can only end by return or by
    // break.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported. For example, with both btnSubmit and tvArrow missing, the message
      // names btnSubmit.
      id = R.id.appBarLayout;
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
      // Fetched as a plain View because only the include's own id is checked here; the views
      // inside it are left to ToolbarBinding.bind on the next step.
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Takes no lookup and no null check: it is the root that was passed in, cast directly to its
      // layout type.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnBatch;
      Spinner spnBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnBatch == null) {
        break missingId;
      }

      id = R.id.spnFromProgram;
      Spinner spnFromProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnFromProgram == null) {
        break missingId;
      }

      id = R.id.spnSeatType;
      Spinner spnSeatType = ViewBindings.findChildViewById(rootView, id);
      if (spnSeatType == null) {
        break missingId;
      }

      id = R.id.spnToProgram;
      Spinner spnToProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnToProgram == null) {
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

      id = R.id.tvToProgram1;
      TextView tvToProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToProgram1 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id in this method was found.
      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and relativeLayout end up as
      // one instance.
      return new ProgramTransferAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
          ivHeaderIndicator, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory, lvVoluntary,
          nestedScroll, relativeLayout, rlRequesterDetails, spnBatch, spnFromProgram, spnSeatType,
          spnToProgram, tvArrow, tvBasicDetails, tvBatch1, tvFromProgram1, tvMandatory,
          tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1,
          tvRequesterName, tvSeatType1, tvToProgram1, tvVoluntory);
    }
    // Converts the numeric id of the first absent view into its resource name, in the form
    // package:id/btnSubmit, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view raises the same NullPointerException type, so callers can tell which view
    // was missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
