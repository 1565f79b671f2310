/*
 * Gives typed, non-null access to the views of the hostel_details_activity layout so callers can
 * use them without repeated id lookups. inflate builds the view tree from the layout and passes
 * its root to bind. bind looks up every required view under that root in a fixed order. It wraps
 * the included toolbar in its own ToolbarBinding and, only if every lookup succeeds, hands the
 * results to the private constructor. If any view is absent, bind throws instead of returning, so
 * an instance never holds an empty reference.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Every reference is captured once at bind time and never refreshed. If a view is later removed
 * from the hierarchy or replaced, the field keeps pointing at the old object.
 */
public final class HostelDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract. It
   * holds the same object as constraintRoot, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allotDateColumn;

  @NonNull
  public final ConstraintLayout allotedByColumn;

  @NonNull
  public final ConstraintLayout allotedStatusPair;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout attachmentInner;

  @NonNull
  public final ConstraintLayout bedNoBlock;

  @NonNull
  public final ConstraintLayout buildingColumn;

  @NonNull
  public final ConstraintLayout cardInner;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final ConstraintLayout checkInColumn;

  @NonNull
  public final ConstraintLayout checkInOutPair;

  @NonNull
  public final ConstraintLayout checkOutColumn;

  /**
   * This is the layout's root itself, not a descendant found by id. It is therefore identical to
   * getRoot(), and the two can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout floorColumn;

  @NonNull
  public final ConstraintLayout floorRoomPair;

  @NonNull
  public final ConstraintLayout hostelBuildingPair;

  @NonNull
  public final ConstraintLayout hostelColumn;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own views are reached as
   * includeTB's fields. The root of the included layout is not stored here directly.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final ConstraintLayout llAttachment;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout remarkBlock;

  @NonNull
  public final ConstraintLayout rlAttachment;

  @NonNull
  public final ConstraintLayout roomColumn;

  @NonNull
  public final ConstraintLayout roomTypeAllotmentPair;

  @NonNull
  public final ConstraintLayout roomTypeColumn;

  @NonNull
  public final ConstraintLayout statusColumn;

  @NonNull
  public final TextView tvAllotedBy;

  @NonNull
  public final TextView tvAllotedBy1;

  @NonNull
  public final TextView tvAllotmentdate;

  @NonNull
  public final TextView tvAllotmentdate1;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBedNo;

  @NonNull
  public final TextView tvBedNo1;

  @NonNull
  public final TextView tvBuildingCode;

  @NonNull
  public final TextView tvBuildingCode1;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvCheckOutDate1;

  @NonNull
  public final TextView tvCheckinDate;

  @NonNull
  public final TextView tvCheckinDate1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvFloorNo;

  @NonNull
  public final TextView tvFloorNo1;

  @NonNull
  public final TextView tvHostelCode;

  @NonNull
  public final TextView tvHostelCode1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomNo1;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomType1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so instances come only from bind, directly or through inflate. It performs no checks
   * of its own and trusts that bind has already rejected every null.
   */
  private HostelDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allotDateColumn, @NonNull ConstraintLayout allotedByColumn,
      @NonNull ConstraintLayout allotedStatusPair, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout attachmentInner, @NonNull ConstraintLayout bedNoBlock,
      @NonNull ConstraintLayout buildingColumn, @NonNull ConstraintLayout cardInner,
      @NonNull CardView cardPersonalDetails, @NonNull ConstraintLayout checkInColumn,
      @NonNull ConstraintLayout checkInOutPair, @NonNull ConstraintLayout checkOutColumn,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout floorColumn,
      @NonNull ConstraintLayout floorRoomPair, @NonNull ConstraintLayout hostelBuildingPair,
      @NonNull ConstraintLayout hostelColumn, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAttachment, @NonNull ConstraintLayout llAttachment,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout remarkBlock,
      @NonNull ConstraintLayout rlAttachment, @NonNull ConstraintLayout roomColumn,
      @NonNull ConstraintLayout roomTypeAllotmentPair, @NonNull ConstraintLayout roomTypeColumn,
      @NonNull ConstraintLayout statusColumn, @NonNull TextView tvAllotedBy,
      @NonNull TextView tvAllotedBy1, @NonNull TextView tvAllotmentdate,
      @NonNull TextView tvAllotmentdate1, @NonNull TextView tvAttachment, @NonNull TextView tvBedNo,
      @NonNull TextView tvBedNo1, @NonNull TextView tvBuildingCode,
      @NonNull TextView tvBuildingCode1, @NonNull TextView tvCheckOutDate,
      @NonNull TextView tvCheckOutDate1, @NonNull TextView tvCheckinDate,
      @NonNull TextView tvCheckinDate1, @NonNull TextView tvDocument1, @NonNull TextView tvFloorNo,
      @NonNull TextView tvFloorNo1, @NonNull TextView tvHostelCode,
      @NonNull TextView tvHostelCode1, @NonNull TextView tvRemark, @NonNull TextView tvRemark1,
      @NonNull TextView tvRoomNo, @NonNull TextView tvRoomNo1, @NonNull TextView tvRoomType,
      @NonNull TextView tvRoomType1, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.allotDateColumn = allotDateColumn;
    this.allotedByColumn = allotedByColumn;
    this.allotedStatusPair = allotedStatusPair;
    this.appBarLayout = appBarLayout;
    this.attachmentInner = attachmentInner;
    this.bedNoBlock = bedNoBlock;
    this.buildingColumn = buildingColumn;
    this.cardInner = cardInner;
    this.cardPersonalDetails = cardPersonalDetails;
    this.checkInColumn = checkInColumn;
    this.checkInOutPair = checkInOutPair;
    this.checkOutColumn = checkOutColumn;
    this.constraintRoot = constraintRoot;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.floorColumn = floorColumn;
    this.floorRoomPair = floorRoomPair;
    this.hostelBuildingPair = hostelBuildingPair;
    this.hostelColumn = hostelColumn;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.llAttachment = llAttachment;
    this.nestedScroll = nestedScroll;
    this.remarkBlock = remarkBlock;
    this.rlAttachment = rlAttachment;
    this.roomColumn = roomColumn;
    this.roomTypeAllotmentPair = roomTypeAllotmentPair;
    this.roomTypeColumn = roomTypeColumn;
    this.statusColumn = statusColumn;
    this.tvAllotedBy = tvAllotedBy;
    this.tvAllotedBy1 = tvAllotedBy1;
    this.tvAllotmentdate = tvAllotmentdate;
    this.tvAllotmentdate1 = tvAllotmentdate1;
    this.tvAttachment = tvAttachment;
    this.tvBedNo = tvBedNo;
    this.tvBedNo1 = tvBedNo1;
    this.tvBuildingCode = tvBuildingCode;
    this.tvBuildingCode1 = tvBuildingCode1;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCheckOutDate1 = tvCheckOutDate1;
    this.tvCheckinDate = tvCheckinDate;
    this.tvCheckinDate1 = tvCheckinDate1;
    this.tvDocument1 = tvDocument1;
    this.tvFloorNo = tvFloorNo;
    this.tvFloorNo1 = tvFloorNo1;
    this.tvHostelCode = tvHostelCode;
    this.tvHostelCode1 = tvHostelCode1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomNo1 = tvRoomNo1;
    this.tvRoomType = tvRoomType;
    this.tvRoomType1 = tvRoomType1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStudentId = tvStudentId;
  }

  /**
   * Returns the view the binding was built from. That is what an activity would pass to
   * setContentView, or what a caller would add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known. Passing a null parent means the root's
   * layout parameters from the XML are not resolved against any container.
   */
  @NonNull
  public static HostelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it. The returned binding always wraps the inflated root, never the parent, whichever flag is
   * passed.
   */
  @NonNull
  public static HostelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent instead of the new root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root gets layout
    // parameters generated for that container type.
    View root = inflater.inflate(R.layout.hostel_details_activity, parent, false);
    // Attaching by hand after inflation keeps root as the inflated view while still honouring the
    // caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view tree inflated elsewhere, for example by setContentView, as long as it
   * matches this layout. The root must be a ConstraintLayout, or the cast to it throws
   * ClassCastException. Each typed lookup is cast to its declared class at assignment, so a view
   * whose id matches but whose class differs also fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static HostelDetailsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block turns every failed lookup into a jump to the code after it, so the
    // constructor call at the end is reached only when all checks pass. The label and the later
    // local String share the name missingId without conflict, because Java keeps labels in a
    // separate namespace from variables.
    missingId: {
      // id is updated before each lookup so that after a break it still names the view that
      // failed. If the assignment were skipped, the error would report the previous, successfully
      // found view.
      id = R.id.allotDateColumn;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself. It returns the first match in child order, so if two descendants share
      // this id, only the earlier one is bound.
      ConstraintLayout allotDateColumn = ViewBindings.findChildViewById(rootView, id);
      if (allotDateColumn == null) {
        break missingId;
      }

      id = R.id.allotedByColumn;
      ConstraintLayout allotedByColumn = ViewBindings.findChildViewById(rootView, id);
      if (allotedByColumn == null) {
        break missingId;
      }

      id = R.id.allotedStatusPair;
      ConstraintLayout allotedStatusPair = ViewBindings.findChildViewById(rootView, id);
      if (allotedStatusPair == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentInner;
      ConstraintLayout attachmentInner = ViewBindings.findChildViewById(rootView, id);
      if (attachmentInner == null) {
        break missingId;
      }

      id = R.id.bedNoBlock;
      ConstraintLayout bedNoBlock = ViewBindings.findChildViewById(rootView, id);
      if (bedNoBlock == null) {
        break missingId;
      }

      id = R.id.buildingColumn;
      ConstraintLayout buildingColumn = ViewBindings.findChildViewById(rootView, id);
      if (buildingColumn == null) {
        break missingId;
      }

      id = R.id.cardInner;
      ConstraintLayout cardInner = ViewBindings.findChildViewById(rootView, id);
      if (cardInner == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.checkInColumn;
      ConstraintLayout checkInColumn = ViewBindings.findChildViewById(rootView, id);
      if (checkInColumn == null) {
        break missingId;
      }

      id = R.id.checkInOutPair;
      ConstraintLayout checkInOutPair = ViewBindings.findChildViewById(rootView, id);
      if (checkInOutPair == null) {
        break missingId;
      }

      id = R.id.checkOutColumn;
      ConstraintLayout checkOutColumn = ViewBindings.findChildViewById(rootView, id);
      if (checkOutColumn == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, since that search skips the root, so it
      // is taken by casting instead. No null check is needed because the @NonNull parameter is the
      // root itself.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.floorColumn;
      ConstraintLayout floorColumn = ViewBindings.findChildViewById(rootView, id);
      if (floorColumn == null) {
        break missingId;
      }

      id = R.id.floorRoomPair;
      ConstraintLayout floorRoomPair = ViewBindings.findChildViewById(rootView, id);
      if (floorRoomPair == null) {
        break missingId;
      }

      id = R.id.hostelBuildingPair;
      ConstraintLayout hostelBuildingPair = ViewBindings.findChildViewById(rootView, id);
      if (hostelBuildingPair == null) {
        break missingId;
      }

      id = R.id.hostelColumn;
      ConstraintLayout hostelColumn = ViewBindings.findChildViewById(rootView, id);
      if (hostelColumn == null) {
        break missingId;
      }

      // Only the include's top-level view is located here; its inner views are resolved by the
      // nested binding.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Whatever ToolbarBinding.bind does with an
      // incomplete toolbar happens before the views listed after the include are checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      ConstraintLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.remarkBlock;
      ConstraintLayout remarkBlock = ViewBindings.findChildViewById(rootView, id);
      if (remarkBlock == null) {
        break missingId;
      }

      id = R.id.rlAttachment;
      ConstraintLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.roomColumn;
      ConstraintLayout roomColumn = ViewBindings.findChildViewById(rootView, id);
      if (roomColumn == null) {
        break missingId;
      }

      id = R.id.roomTypeAllotmentPair;
      ConstraintLayout roomTypeAllotmentPair = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeAllotmentPair == null) {
        break missingId;
      }

      id = R.id.roomTypeColumn;
      ConstraintLayout roomTypeColumn = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeColumn == null) {
        break missingId;
      }

      id = R.id.statusColumn;
      ConstraintLayout statusColumn = ViewBindings.findChildViewById(rootView, id);
      if (statusColumn == null) {
        break missingId;
      }

      id = R.id.tvAllotedBy;
      TextView tvAllotedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotedBy == null) {
        break missingId;
      }

      id = R.id.tvAllotedBy1;
      TextView tvAllotedBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotedBy1 == null) {
        break missingId;
      }

      id = R.id.tvAllotmentdate;
      TextView tvAllotmentdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotmentdate == null) {
        break missingId;
      }

      id = R.id.tvAllotmentdate1;
      TextView tvAllotmentdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotmentdate1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvBedNo;
      TextView tvBedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo == null) {
        break missingId;
      }

      id = R.id.tvBedNo1;
      TextView tvBedNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo1 == null) {
        break missingId;
      }

      id = R.id.tvBuildingCode;
      TextView tvBuildingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingCode == null) {
        break missingId;
      }

      id = R.id.tvBuildingCode1;
      TextView tvBuildingCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingCode1 == null) {
        break missingId;
      }

      id = R.id.tvCheckOutDate;
      TextView tvCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate == null) {
        break missingId;
      }

      id = R.id.tvCheckOutDate1;
      TextView tvCheckOutDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate1 == null) {
        break missingId;
      }

      id = R.id.tvCheckinDate;
      TextView tvCheckinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDate == null) {
        break missingId;
      }

      id = R.id.tvCheckinDate1;
      TextView tvCheckinDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDate1 == null) {
        break missingId;
      }

      id = R.id.tvDocument1;
      TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument1 == null) {
        break missingId;
      }

      id = R.id.tvFloorNo;
      TextView tvFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorNo == null) {
        break missingId;
      }

      id = R.id.tvFloorNo1;
      TextView tvFloorNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorNo1 == null) {
        break missingId;
      }

      id = R.id.tvHostelCode;
      TextView tvHostelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelCode == null) {
        break missingId;
      }

      id = R.id.tvHostelCode1;
      TextView tvHostelCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelCode1 == null) {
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

      id = R.id.tvRoomNo;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvRoomNo1;
      TextView tvRoomNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo1 == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tvRoomType1;
      TextView tvRoomType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor call means all the lookups above,
      // together with the toolbar binding, completed without a break.
      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintRoot. The arguments must
      // follow the constructor's parameter order exactly, because many neighbouring parameters
      // share a type and a swap would still compile but bind fields to the wrong views.
      return new HostelDetailsActivityBinding((ConstraintLayout) rootView, allotDateColumn,
          allotedByColumn, allotedStatusPair, appBarLayout, attachmentInner, bedNoBlock,
          buildingColumn, cardInner, cardPersonalDetails, checkInColumn, checkInOutPair,
          checkOutColumn, constraintRoot, contentContainer, contentLayout, floorColumn,
          floorRoomPair, hostelBuildingPair, hostelColumn, binding_includeTB, ivAttachment,
          llAttachment, nestedScroll, remarkBlock, rlAttachment, roomColumn, roomTypeAllotmentPair,
          roomTypeColumn, statusColumn, tvAllotedBy, tvAllotedBy1, tvAllotmentdate, tvAllotmentdate1,
          tvAttachment, tvBedNo, tvBedNo1, tvBuildingCode, tvBuildingCode1, tvCheckOutDate,
          tvCheckOutDate1, tvCheckinDate, tvCheckinDate1, tvDocument1, tvFloorNo, tvFloorNo1,
          tvHostelCode, tvHostelCode1, tvRemark, tvRemark1, tvRoomNo, tvRoomNo1, tvRoomType,
          tvRoomType1, tvStatus, tvStatus1, tvStudentId);
    }
    // Runs only after a break. Example: if every view up to tvRemark is present but tvRemark1 is
    // not, id holds R.id.tvRemark1 here. getResourceName then yields a name of the form
    // package:id/tvRemark1. When several views are absent, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying that resource name. Callers see
    // the first absent view by name instead of a later, unexplained null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
