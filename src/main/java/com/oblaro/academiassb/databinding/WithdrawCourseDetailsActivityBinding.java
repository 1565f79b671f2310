/*
 * Gives typed access to the views of withdraw_course_details_activity: a RelativeLayout root
 * holding an app bar, three cards, two ExpandedListViews, a RecyclerView, a requester-details
 * block and many TextViews. It also holds two included layouts wrapped as
 * LeaveRequestBottomBinding and ToolbarBinding. Both inflate overloads create the tree and pass it
 * to bind, which resolves every child by ID in a fixed order and builds the binding only if all
 * are found. The first unresolved ID ends the lookups and is reported in a NullPointerException,
 * so a partly bound object never exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Typed references to the views of withdraw_course_details_activity, the details of one withdraw-from-course request.
 */
public final class WithdrawCourseDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; relativeLayout holds the same object.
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
   * Nested binding for the included bottom layout; that layout's views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * Shares ToolbarBinding with other screens; its root is the included Toolbar found under ID
   * includeTB.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  /**
   * Same object as rootView, set from the cast root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  /**
   * bind resolves this RecyclerView but sets no adapter or layout manager, so the caller must
   * attach them before any rows show.
   */
  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourse1;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestDate1;

  @NonNull
  public final TextView tvRequesterDetails;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvRequestReason;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final TextView tvVoluntary;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Takes the already resolved views in the order bind passes them. Every argument is non-null
   * only because bind checked it, so instances must come from bind.
   */
  private WithdrawCourseDetailsActivityBinding(@NonNull RelativeLayout rootView, @NonNull
      AppBarLayout appBarLayout, @NonNull CardView cardComment, @NonNull CardView cardMandatory,
      @NonNull CardView cardVoluntary, @NonNull LeaveRequestBottomBinding includeBottom, @NonNull
      ToolbarBinding includeTB, @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView
      lvVoluntary, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout
      rlRequesterDetails, @NonNull RecyclerView rvCourse, @NonNull TextView tvBasicDetails,
      @NonNull TextView tvComment, @NonNull TextView tvCount, @NonNull TextView tvCourse1, @NonNull TextView
      tvEnteredBy, @NonNull TextView tvEnteredBy1, @NonNull TextView tvMandatory, @NonNull TextView
      tvProgram, @NonNull TextView tvProgram1, @NonNull TextView tvRequestAssignedTo, @NonNull
      TextView tvRequestAssignedTo1, @NonNull TextView tvRequestDate, @NonNull TextView
      tvRequestDate1, @NonNull TextView tvRequesterDetails, @NonNull TextView tvRequesterName,
      @NonNull TextView tvRequestReason, @NonNull TextView tvRequestReason1, @NonNull TextView
      tvRequestStatus, @NonNull TextView tvVoluntary, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardComment = cardComment;
    this.cardMandatory = cardMandatory;
    this.cardVoluntary = cardVoluntary;
    this.includeBottom = includeBottom;
    this.includeTB = includeTB;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.rvCourse = rvCourse;
    this.tvBasicDetails = tvBasicDetails;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvCourse1 = tvCourse1;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvMandatory = tvMandatory;
    this.tvProgram = tvProgram;
    this.tvProgram1 = tvProgram1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequesterDetails = tvRequesterDetails;
    this.tvRequesterName = tvRequesterName;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvVoluntary = tvVoluntary;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawCourseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawCourseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps inflation and attaching separate. The inflater uses parent
    // only for LayoutParams, and addView attaches the view, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_course_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawCourseDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id. On a null result, break leaves the labeled block
    // with id naming that view, and none of the later lookups run.
    missingId: {
      id = R.id.appBarLayout;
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

      // includeBottom is found as a plain View and handed to LeaveRequestBottomBinding.bind at
      // once. Any failure inside that nested bind propagates before the toolbar and later children
      // are looked up.
      id = R.id.includeBottom;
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
      // ToolbarBinding.bind casts the included view to Toolbar, so a different root type in the
      // included layout surfaces here as ClassCastException.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The generic lookup result is cast to ExpandedListView on assignment. A view with this ID
      // but another class therefore throws ClassCastException instead of taking the missing-view
      // path.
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

      // The root is cast here without a lookup, between the list views and the requester block. A
      // root that is not a RelativeLayout therefore fails here only after all the earlier lookups
      // have succeeded.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // rlRequesterDetails is a RelativeLayout child separate from the root, resolved by its own
      // ID.
      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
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

      // Fields ending in 1, such as tvCourse1 and tvEnteredBy1, have IDs of their own and are
      // looked up separately from the fields without the suffix.
      id = R.id.tvCourse1;
      TextView tvCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse1 == null) {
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

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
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

      id = R.id.tvVoluntary;
      TextView tvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntary == null) {
        break missingId;
      }

      // tvWithdraw is the last lookup, so finding it means every earlier child was found too, and
      // the constructor call below receives no null view.
      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with relativeLayout placed between
      // lvVoluntary and rlRequesterDetails. Swapping two TextView arguments here would still
      // compile but assign the views to the wrong fields.
      return new WithdrawCourseDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
          lvMandatory, lvVoluntary, relativeLayout, rlRequesterDetails, rvCourse, tvBasicDetails,
          tvComment, tvCount, tvCourse1, tvEnteredBy, tvEnteredBy1, tvMandatory, tvProgram,
          tvProgram1, tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestDate, tvRequestDate1,
          tvRequesterDetails, tvRequesterName, tvRequestReason, tvRequestReason1, tvRequestStatus,
          tvVoluntary, tvWithdraw);
    }
    // Example: if the layout lacked tvCount but had every view before it, id would be R.id.tvCount
    // and the message would end in that resource's full name, such as
    // com.oblaro.academiassb:id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
