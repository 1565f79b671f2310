/*
 * Holds direct references to the views of the incident_positive_details layout so callers can
 * reach them without their own lookups. Callers use one of the two inflate methods or call bind
 * directly. inflate builds the view tree from the layout and hands its root to bind, which finds
 * every required view by id, checks each for null and only then calls the private constructor. A
 * binding therefore always carries a complete set of non-null views, and the first missing id
 * stops the process with a NullPointerException naming that id. The root must be a RelativeLayout,
 * and the included toolbar is wrapped in its own ToolbarBinding.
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

public final class IncidentPositiveDetailsBinding implements ViewBinding {
  /**
   * The inflated or bound layout root. It is kept private and exposed only through getRoot, which
   * returns it typed as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * Not a view but a nested binding, built by ToolbarBinding.bind from the included layout's root;
   * reach the toolbar's own views through it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final ExpandedListView lvDocument;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCategoryIncident;

  @NonNull
  public final TextView tvCategoryIncident1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvHonour;

  @NonNull
  public final TextView tvHonour1;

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
   * Typed as AppCompatTextView, unlike the other text fields. bind assigns its lookup to that
   * type, so a plain TextView at this id would throw ClassCastException.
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
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. Parameters are positional and most share the TextView type, so a swapped argument in the
   * call at the end of bind would compile and silently attach the wrong view to a field.
   */
  private IncidentPositiveDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llDocuments,
      @NonNull ExpandedListView lvDocument, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvCategoryIncident, @NonNull TextView tvCategoryIncident1,
      @NonNull TextView tvDOI, @NonNull TextView tvDOI1, @NonNull TextView tvDocument1,
      @NonNull TextView tvHonour, @NonNull TextView tvHonour1, @NonNull TextView tvIncidentDetail,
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
    this.tvCategoryIncident = tvCategoryIncident;
    this.tvCategoryIncident1 = tvCategoryIncident1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvDocument1 = tvDocument1;
    this.tvHonour = tvHonour;
    this.tvHonour1 = tvHonour1;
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

  /**
   * Returns the top view of the layout. After the three-argument inflate with attachToParent true,
   * this view is already a child of parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout params resolved against a container
   * and is not attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static IncidentPositiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params here. The inflater is always called with false so it
   * returns the layout root, which bind needs; passing true there would return parent instead.
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static IncidentPositiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incident_positive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, storing the id being tried in id
   * before every lookup. A null result breaks out of the labelled block at once, so later lookups
   * are skipped and id still names the missing view. When every lookup succeeds, the method
   * returns from inside the block, so the lines after it run only on failure.
   */
  @NonNull
  public static IncidentPositiveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // The include is fetched as a plain View because only its id in this layout is needed here;
      // its own children are resolved by ToolbarBinding.bind below.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind never receives a null view
      // from this method.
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

      // There is no lookup here: the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException at this point, before the remaining ids are checked, rather than
      // the missing-view exception.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvCategoryIncident;
      TextView tvCategoryIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryIncident == null) {
        break missingId;
      }

      id = R.id.tvCategoryIncident1;
      TextView tvCategoryIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryIncident1 == null) {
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

      id = R.id.tvDocument1;
      TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument1 == null) {
        break missingId;
      }

      id = R.id.tvHonour;
      TextView tvHonour = ViewBindings.findChildViewById(rootView, id);
      if (tvHonour == null) {
        break missingId;
      }

      id = R.id.tvHonour1;
      TextView tvHonour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHonour1 == null) {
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

      // The root is cast again for the rootView parameter, which succeeds whenever the earlier
      // cast did. The argument order must follow the constructor's parameter list.
      return new IncidentPositiveDetailsBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, llDocuments, lvDocument, relativeLayout,
          tvCategoryIncident, tvCategoryIncident1, tvDOI, tvDOI1, tvDocument1, tvHonour, tvHonour1,
          tvIncidentDetail, tvIncidentDetail1, tvRating, tvRating1, tvRemark, tvRemark1,
          tvReportedBy, tvReportedBy1, tvReporterName, tvReporterName1, tvStudentId,
          tvStudentInvolve, tvStudentInvolve1, tvTypeIncident, tvTypeIncident1);
    }
    // id still holds the last id tried, the one whose lookup returned null. getResourceName turns
    // it into a package:type/entry string, so a layout lacking tvDOI1 yields a message ending in
    // id/tvDOI1.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent, because the lookups
    // stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
