/*
 * Holds typed references to the views of the general_request_details_activity layout, so callers
 * can reach each one without their own lookups. The two inflate overloads build the view tree from
 * that layout and hand its root to bind, which is the only caller of the private constructor. bind
 * searches the root's children for each required id in a fixed order, stops at the first one it
 * does not find, and throws with that id's resource name. When every view is found, each field is
 * set once and, being final, never changes. The two included sub-layouts are wrapped in their own
 * binding objects instead of being kept as plain views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

public final class GeneralRequestDetailsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; the public relativeLayout field holds this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardMandatory;

  @NonNull
  public final CardView cardVoluntary;

  /**
   * Holds the binding object for the included bottom layout, not the View found under
   * includeBottom, so its inner views are reached through this object.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * Same pattern for the included toolbar layout: the field is the nested binding built from the
   * view found under includeTB.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestCategory;

  @NonNull
  public final TextView tvRequestCategory1;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestDate1;

  @NonNull
  public final TextView tvRequestReason;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final TextView tvRequestSubType;

  @NonNull
  public final TextView tvRequestSubType1;

  @NonNull
  public final TextView tvRequestType;

  @NonNull
  public final TextView tvRequestType1;

  @NonNull
  public final TextView tvRequesterDetails;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvVoluntary;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match bind's call exactly, because many parameters share the TextView
   * type and a swap would still compile.
   */
  private GeneralRequestDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardComment,
      @NonNull CardView cardMandatory, @NonNull CardView cardVoluntary,
      @NonNull LeaveRequestBottomBinding includeBottom, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llBottom,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull TextView tvArrow, @NonNull TextView tvBasicDetails, @NonNull TextView tvComment,
      @NonNull TextView tvComment1, @NonNull TextView tvCount, @NonNull TextView tvEnteredBy,
      @NonNull TextView tvEnteredBy1, @NonNull TextView tvMandatory,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestCategory, @NonNull TextView tvRequestCategory1,
      @NonNull TextView tvRequestDate, @NonNull TextView tvRequestDate1,
      @NonNull TextView tvRequestReason, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequestStatus, @NonNull TextView tvRequestSubType,
      @NonNull TextView tvRequestSubType1, @NonNull TextView tvRequestType,
      @NonNull TextView tvRequestType1, @NonNull TextView tvRequesterDetails,
      @NonNull TextView tvRequesterName, @NonNull TextView tvVoluntary,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardComment = cardComment;
    this.cardMandatory = cardMandatory;
    this.cardVoluntary = cardVoluntary;
    this.includeBottom = includeBottom;
    this.includeTB = includeTB;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.llBottom = llBottom;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.tvArrow = tvArrow;
    this.tvBasicDetails = tvBasicDetails;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvCount = tvCount;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestCategory = tvRequestCategory;
    this.tvRequestCategory1 = tvRequestCategory1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequestSubType = tvRequestSubType;
    this.tvRequestSubType1 = tvRequestSubType1;
    this.tvRequestType = tvRequestType;
    this.tvRequestType1 = tvRequestType1;
    this.tvRequesterDetails = tvRequesterDetails;
    this.tvRequesterName = tvRequesterName;
    this.tvVoluntary = tvVoluntary;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. Without a parent, LayoutInflater does not apply the
   * root's layout parameters from the XML.
   */
  @NonNull
  public static GeneralRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the parent only supplies layout parameters for the
    // root. Attaching is done by hand below, so the View passed to bind is the layout's own root;
    // with attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.general_request_details_activity, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralRequestDetailsActivityBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a view is not found it still holds the id that
    // failed, and the code after the block can name it.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out to the throw below,
    // and only a run where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view carries the id. The result is assigned to the declared type, so a view of another
      // class under this id fails with a ClassCastException rather than a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardComment;
      CardView cardComment = ViewBindings.findChildViewById(rootView, id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.cardMandatory;
      CardView cardMandatory = ViewBindings.findChildViewById(rootView, id);
      if (cardMandatory == null) {
        break missingId;
      }

      id = R.id.cardVoluntary;
      CardView cardVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (cardVoluntary == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      // Looked up as a plain View because only the include's root is needed here;
      // LeaveRequestBottomBinding.bind then builds the nested binding from it.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Same two steps for the toolbar include: locate the include's root, then build
      // ToolbarBinding from it.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // Taken from the root with a cast instead of a lookup, since the searches only cover
      // children. This step cannot fail for a missing view and leaves id unchanged, but it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvComment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy;
      TextView tvEnteredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy1;
      TextView tvEnteredBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy1 == null) {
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

      id = R.id.tvRequestCategory;
      TextView tvRequestCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCategory == null) {
        break missingId;
      }

      id = R.id.tvRequestCategory1;
      TextView tvRequestCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCategory1 == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvRequestDate1;
      TextView tvRequestDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate1 == null) {
        break missingId;
      }

      id = R.id.tvRequestReason;
      TextView tvRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason == null) {
        break missingId;
      }

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      id = R.id.tvRequestSubType;
      TextView tvRequestSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSubType == null) {
        break missingId;
      }

      id = R.id.tvRequestSubType1;
      TextView tvRequestSubType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSubType1 == null) {
        break missingId;
      }

      id = R.id.tvRequestType;
      TextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType == null) {
        break missingId;
      }

      id = R.id.tvRequestType1;
      TextView tvRequestType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterDetails;
      TextView tvRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterDetails == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvVoluntary;
      TextView tvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntary == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Passes the locals in the constructor's parameter order. The root is cast again for
      // rootView, so rootView and relativeLayout hold the same object.
      return new GeneralRequestDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
          ivHeaderIndicator, llBottom, lvMandatory, lvVoluntary, relativeLayout, rlRequesterDetails,
          tvArrow, tvBasicDetails, tvComment, tvComment1, tvCount, tvEnteredBy, tvEnteredBy1,
          tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestCategory,
          tvRequestCategory1, tvRequestDate, tvRequestDate1, tvRequestReason, tvRequestReason1,
          tvRequestStatus, tvRequestSubType, tvRequestSubType1, tvRequestType, tvRequestType1,
          tvRequesterDetails, tvRequesterName, tvVoluntary, tvWithdraw);
    }
    // Reached only through a break, with id holding the first required id whose view was missing.
    // getResourceName gives the package:type/entry form: if tvComment1 is absent and every earlier
    // lookup succeeded, the message ends with "id/tvComment1".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so only the first missing id is reported even when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
