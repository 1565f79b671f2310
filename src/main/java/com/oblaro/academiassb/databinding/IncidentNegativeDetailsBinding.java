/*
 * Binds the views of the incident_negative_details layout into typed final fields so callers reach
 * each one without repeated lookups. Callers get an instance through either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a view
 * that was already inflated. bind looks up each required child by id in a fixed order and wraps
 * the included toolbar in its own ToolbarBinding. It builds the object only once every lookup has
 * succeeded, and the first absent id ends the lookup with a NullPointerException that names it.
 * The instance holds only references into the one view tree rooted at rootView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Every public field is final and set once by the private constructor, so a binding stays tied to
 * the tree it was built from; inflating again yields a new binding rather than updating this one.
 */
public final class IncidentNegativeDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a layout whose top
   * element is another type fails there with ClassCastException before any child is looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * it, e.g. includeTB.getRoot() for the included top element.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final ExpandedListView lvDocument;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Each tvX field has a tvX1 partner with its own id; bind requires both of every pair, so
   * deleting either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvActionTaken;

  @NonNull
  public final TextView tvActionTaken1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvDateofAction;

  @NonNull
  public final TextView tvDateofAction1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvIncidentDetail;

  @NonNull
  public final TextView tvIncidentDetail1;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRating1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvReportedBy;

  @NonNull
  public final TextView tvReportedBy1;

  @NonNull
  public final TextView tvReporterName;

  @NonNull
  public final TextView tvReporterName1;

  /**
   * Typed AppCompatTextView rather than TextView, so the element with this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvStudentInvolve;

  @NonNull
  public final TextView tvStudentInvolve1;

  @NonNull
  public final TextView tvTypeIncident;

  @NonNull
  public final TextView tvTypeIncident1;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter.
   */
  private IncidentNegativeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llDocuments,
      @NonNull ExpandedListView lvDocument, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvActionTaken, @NonNull TextView tvActionTaken1, @NonNull TextView tvDOI,
      @NonNull TextView tvDOI1, @NonNull TextView tvDateofAction, @NonNull TextView tvDateofAction1,
      @NonNull TextView tvDocument1, @NonNull TextView tvIncidentDetail,
      @NonNull TextView tvIncidentDetail1, @NonNull TextView tvRating, @NonNull TextView tvRating1,
      @NonNull TextView tvRemark, @NonNull TextView tvRemark1, @NonNull TextView tvReportedBy,
      @NonNull TextView tvReportedBy1, @NonNull TextView tvReporterName,
      @NonNull TextView tvReporterName1, @NonNull AppCompatTextView tvStudentId,
      @NonNull TextView tvStudentInvolve, @NonNull TextView tvStudentInvolve1,
      @NonNull TextView tvTypeIncident, @NonNull TextView tvTypeIncident1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.llDocuments = llDocuments;
    this.lvDocument = lvDocument;
    this.relativeLayout = relativeLayout;
    this.tvActionTaken = tvActionTaken;
    this.tvActionTaken1 = tvActionTaken1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvDateofAction = tvDateofAction;
    this.tvDateofAction1 = tvDateofAction1;
    this.tvDocument1 = tvDocument1;
    this.tvIncidentDetail = tvIncidentDetail;
    this.tvIncidentDetail1 = tvIncidentDetail1;
    this.tvRating = tvRating;
    this.tvRating1 = tvRating1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvReportedBy = tvReportedBy;
    this.tvReportedBy1 = tvReportedBy1;
    this.tvReporterName = tvReporterName;
    this.tvReporterName1 = tvReporterName1;
    this.tvStudentId = tvStudentId;
    this.tvStudentInvolve = tvStudentInvolve;
    this.tvStudentInvolve1 = tvStudentInvolve1;
    this.tvTypeIncident = tvTypeIncident;
    this.tvTypeIncident1 = tvTypeIncident1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncidentNegativeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncidentNegativeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.incident_negative_details, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but when attachToParent is true a null parent makes this line throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncidentNegativeDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, and only a full run
    // reaches the return inside.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View, then handed to ToolbarBinding.bind, which does its own
      // required-child checks and can throw for a view missing inside the included layout.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.lvDocument;
      ExpandedListView lvDocument = ViewBindings.findChildViewById(rootView, id);
      if (lvDocument == null) {
        break missingId;
      }

      // Not looked up by id: it is the root itself, so it cannot be missing and id is left
      // unchanged.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvActionTaken;
      TextView tvActionTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTaken == null) {
        break missingId;
      }

      id = R.id.tvActionTaken1;
      TextView tvActionTaken1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTaken1 == null) {
        break missingId;
      }

      id = R.id.tvDOI;
      TextView tvDOI = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI == null) {
        break missingId;
      }

      id = R.id.tvDOI1;
      TextView tvDOI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI1 == null) {
        break missingId;
      }

      id = R.id.tvDateofAction;
      TextView tvDateofAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDateofAction == null) {
        break missingId;
      }

      id = R.id.tvDateofAction1;
      TextView tvDateofAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateofAction1 == null) {
        break missingId;
      }

      id = R.id.tvDocument1;
      TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument1 == null) {
        break missingId;
      }

      id = R.id.tvIncidentDetail;
      TextView tvIncidentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDetail == null) {
        break missingId;
      }

      id = R.id.tvIncidentDetail1;
      TextView tvIncidentDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDetail1 == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRating1;
      TextView tvRating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvReportedBy;
      TextView tvReportedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedBy == null) {
        break missingId;
      }

      id = R.id.tvReportedBy1;
      TextView tvReportedBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedBy1 == null) {
        break missingId;
      }

      id = R.id.tvReporterName;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      id = R.id.tvReporterName1;
      TextView tvReporterName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      // Same pattern as the TextView lookups; only the declared type differs, which decides the
      // cast applied to the returned view.
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvStudentInvolve;
      TextView tvStudentInvolve = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInvolve == null) {
        break missingId;
      }

      id = R.id.tvStudentInvolve1;
      TextView tvStudentInvolve1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInvolve1 == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident;
      TextView tvTypeIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident1;
      TextView tvTypeIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every field of the new binding is non-null.
      return new IncidentNegativeDetailsBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, llDocuments, lvDocument, relativeLayout,
          tvActionTaken, tvActionTaken1, tvDOI, tvDOI1, tvDateofAction, tvDateofAction1,
          tvDocument1, tvIncidentDetail, tvIncidentDetail1, tvRating, tvRating1, tvRemark,
          tvRemark1, tvReportedBy, tvReportedBy1, tvReporterName, tvReporterName1, tvStudentId,
          tvStudentInvolve, tvStudentInvolve1, tvTypeIncident, tvTypeIncident1);
    }
    // getResourceName gives the full name in package:type/entry form, e.g.
    // "com.oblaro.academiassb:id/tvDOI", so the message identifies the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so only that one is reported; for example, if tvDOI
    // is found but tvDOI1 is not, id still holds R.id.tvDOI1 and the message names it, even if
    // later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
