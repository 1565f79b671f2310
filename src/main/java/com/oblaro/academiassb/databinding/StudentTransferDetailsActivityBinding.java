/*
 * Gives typed references to the views of the student transfer details layout, including two
 * included layouts exposed as their own bindings. inflate creates the view tree and passes its
 * root to bind; bind can also be called on a root that is already inflated. bind checks each
 * required id in a fixed order, wraps the bottom and toolbar includes in their own bindings, and
 * either returns a complete instance or throws naming the first id it could not find. The instance
 * keeps only final references and has no behaviour beyond getRoot.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Binding for R.layout.student_transfer_details_activity. relativeLayout is the root itself, the
 * same view getRoot returns. includeBottom, includeTB are nested bindings of the included layouts.
 */
public final class StudentTransferDetailsActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding demands. The same object also
   * fills the public relativeLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardMandatory;

  @NonNull
  public final CardView cardVoluntary;

  /**
   * A nested binding rather than a view, created by LeaveRequestBottomBinding.bind over the
   * included view with this id, so the bottom layout's children are reached through it.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * Also a nested binding, over the included toolbar, built by ToolbarBinding.bind once the
   * include's view is found.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Declared as the app's ExpandedListView, so bind needs the view under this id to be of that
   * class, and lvVoluntary likewise.
   */
  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvFromProgram;

  @NonNull
  public final TextView tvFromProgram1;

  @NonNull
  public final TextView tvLeavingReason;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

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
  public final TextView tvRequesterDetails;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvSeatType;

  @NonNull
  public final TextView tvSeatType1;

  @NonNull
  public final TextView tvToAcademyLocation;

  @NonNull
  public final TextView tvToBatch;

  @NonNull
  public final TextView tvToBatch1;

  @NonNull
  public final TextView tvToPeriod;

  @NonNull
  public final TextView tvToProgram;

  @NonNull
  public final TextView tvToProgram1;

  @NonNull
  public final TextView tvVoluntary;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only bind calls this private constructor, and only after each view lookup has returned
   * non-null. It stores every argument unchanged.
   */
  private StudentTransferDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardComment, @NonNull CardView cardMandatory,
      @NonNull CardView cardVoluntary, @NonNull LeaveRequestBottomBinding includeBottom,
      @NonNull ToolbarBinding includeTB, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlRequesterDetails, @NonNull TextView tvBasicDetails,
      @NonNull TextView tvComment, @NonNull TextView tvCount, @NonNull TextView tvEnteredBy,
      @NonNull TextView tvEnteredBy1, @NonNull TextView tvFromProgram,
      @NonNull TextView tvFromProgram1, @NonNull TextView tvLeavingReason,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestDate,
      @NonNull TextView tvRequestDate1, @NonNull TextView tvRequestReason,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequestStatus,
      @NonNull TextView tvRequesterDetails, @NonNull TextView tvRequesterName,
      @NonNull TextView tvSeatType, @NonNull TextView tvSeatType1,
      @NonNull TextView tvToAcademyLocation, @NonNull TextView tvToBatch,
      @NonNull TextView tvToBatch1, @NonNull TextView tvToPeriod, @NonNull TextView tvToProgram,
      @NonNull TextView tvToProgram1, @NonNull TextView tvVoluntary, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.cardComment = cardComment;
    this.cardMandatory = cardMandatory;
    this.cardVoluntary = cardVoluntary;
    this.includeBottom = includeBottom;
    this.includeTB = includeTB;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.tvBasicDetails = tvBasicDetails;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvFromProgram = tvFromProgram;
    this.tvFromProgram1 = tvFromProgram1;
    this.tvLeavingReason = tvLeavingReason;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequesterDetails = tvRequesterDetails;
    this.tvRequesterName = tvRequesterName;
    this.tvSeatType = tvSeatType;
    this.tvSeatType1 = tvSeatType1;
    this.tvToAcademyLocation = tvToAcademyLocation;
    this.tvToBatch = tvToBatch;
    this.tvToBatch1 = tvToBatch1;
    this.tvToPeriod = tvToPeriod;
    this.tvToProgram = tvToProgram;
    this.tvToProgram1 = tvToProgram1;
    this.tvVoluntary = tvVoluntary;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Gives back the RelativeLayout that bind was called with, which is the inflated layout's top
   * view when inflate was used.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The caller is responsible for adding getRoot
   * to a view hierarchy.
   */
  @NonNull
  public static StudentTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so root is the layout's own top view and not
    // the parent. The parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.student_transfer_details_activity, parent, false);
    // Attaching is done manually, and requires a non-null parent when attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows inflation at once, so an id the layout lacks fails here with the exception
    // from bind.
    return bind(root);
  }

  @NonNull
  public static StudentTransferDetailsActivityBinding bind(@NonNull View rootView) {
    // Written before each lookup, so once the block is left early it still holds the id that
    // failed, ready for the message below.
    int id;
    // Labelled block: each failed lookup jumps past the return to the throw below. Checks follow
    // the written order and stop at the first missing view, so at most one id is reported per
    // call.
    missingId: {
      id = R.id.cardComment;
      // findChildViewById looks only below the root, and its generic result is cast on assignment.
      // A view under this id that is not a CardView raises ClassCastException here instead of the
      // missing-view error.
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
      // Fetched as a plain View, since only its presence is checked here; the structure inside it
      // is read by LeaveRequestBottomBinding.bind.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Built before the toolbar include is even looked up. If includeTB or any later id is
      // missing, this binding is dropped unused.
      LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Each nested binding is built from the view returned for its own include id, so the two
      // includes need distinct ids in the layout.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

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

      // Taken from the root by cast instead of a lookup, so a root of another class fails with
      // ClassCastException here. Any missing id among the seven checked above is reported first.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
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

      id = R.id.tvFromProgram;
      TextView tvFromProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvFromProgram == null) {
        break missingId;
      }

      id = R.id.tvFromProgram1;
      TextView tvFromProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromProgram1 == null) {
        break missingId;
      }

      id = R.id.tvLeavingReason;
      TextView tvLeavingReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavingReason == null) {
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

      id = R.id.tvSeatType;
      TextView tvSeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType == null) {
        break missingId;
      }

      id = R.id.tvSeatType1;
      TextView tvSeatType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType1 == null) {
        break missingId;
      }

      id = R.id.tvToAcademyLocation;
      TextView tvToAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvToAcademyLocation == null) {
        break missingId;
      }

      id = R.id.tvToBatch;
      TextView tvToBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvToBatch == null) {
        break missingId;
      }

      id = R.id.tvToBatch1;
      TextView tvToBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToBatch1 == null) {
        break missingId;
      }

      id = R.id.tvToPeriod;
      TextView tvToPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvToPeriod == null) {
        break missingId;
      }

      id = R.id.tvToProgram;
      TextView tvToProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvToProgram == null) {
        break missingId;
      }

      id = R.id.tvToProgram1;
      TextView tvToProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToProgram1 == null) {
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

      // Reached only if all lookups succeeded. The root is cast a second time for rootView, so
      // rootView and relativeLayout refer to the same view.
      return new StudentTransferDetailsActivityBinding((RelativeLayout) rootView, cardComment,
          cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB, lvMandatory,
          lvVoluntary, relativeLayout, rlRequesterDetails, tvBasicDetails, tvComment, tvCount,
          tvEnteredBy, tvEnteredBy1, tvFromProgram, tvFromProgram1, tvLeavingReason, tvMandatory,
          tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestDate, tvRequestDate1, tvRequestReason,
          tvRequestReason1, tvRequestStatus, tvRequesterDetails, tvRequesterName, tvSeatType,
          tvSeatType1, tvToAcademyLocation, tvToBatch, tvToBatch1, tvToPeriod, tvToProgram,
          tvToProgram1, tvVoluntary, tvWithdraw);
    }
    // Resolves the failing id to its resource name. If tvWithdraw alone were absent, every earlier
    // check would pass and the message would end in com.oblaro.academiassb:id/tvWithdraw.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure with a NullPointerException rather than returning null, so a binding is
    // either complete or not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
