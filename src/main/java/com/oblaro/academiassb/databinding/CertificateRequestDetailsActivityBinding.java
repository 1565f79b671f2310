/*
 * Wraps the view tree of the certificate request details screen in one object whose public final
 * fields hold the looked-up views, so callers reach widgets by field instead of repeating id
 * searches. Control runs from either inflate overload, which builds the tree from
 * R.layout.certificate_request_details_activity, into bind. bind searches the tree for every
 * required id, wraps the two included layouts in their own binding classes, and passes the results
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere, as
 * long as it holds every id and its root is a RelativeLayout. All fields are set once in the
 * constructor and never reassigned, so one instance stays tied to one tree.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Holds references into one inflated tree; every public field points at a descendant of the root,
 * except relativeLayout, which is the root itself.
 */
public final class CertificateRequestDetailsActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as the
   * public relativeLayout field.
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
   * Binding for the included bottom layout, built by LeaveRequestBottomBinding.bind on the
   * include's root view, so that layout's children are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * Binding for the included toolbar layout, built the same way as includeBottom through
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCopies;

  /**
   * Typed as the app's ExpandedListView, so the view under this id must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RadioButton radioDuplicate;

  /**
   * Looked up under the resource id radio_group, unlike the camel-case ids used for the other
   * fields, so renaming the field does not change the id it is bound to.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOriginal;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot() always
   * refer to the same view.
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
  public final TextView tvCertificateCategory;

  @NonNull
  public final TextView tvCertificateCategory1;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvCertificateType1;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvNumberOfCopies;

  @NonNull
  public final TextView tvNumberOfCopies1;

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
  public final TextView tvVoluntary;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null; the constructor stores each argument unchanged and does no checks of its own.
   */
  private CertificateRequestDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardComment,
      @NonNull CardView cardMandatory, @NonNull CardView cardVoluntary,
      @NonNull LeaveRequestBottomBinding includeBottom, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCopies, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RadioButton radioDuplicate,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOriginal,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull TextView tvArrow, @NonNull TextView tvBasicDetails,
      @NonNull TextView tvCertificateCategory, @NonNull TextView tvCertificateCategory1,
      @NonNull TextView tvCertificateType, @NonNull TextView tvCertificateType1,
      @NonNull TextView tvComment, @NonNull TextView tvComment1, @NonNull TextView tvCount,
      @NonNull TextView tvDocument, @NonNull TextView tvEnteredBy, @NonNull TextView tvEnteredBy1,
      @NonNull TextView tvMandatory, @NonNull TextView tvNumberOfCopies,
      @NonNull TextView tvNumberOfCopies1, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestDate,
      @NonNull TextView tvRequestDate1, @NonNull TextView tvRequestReason,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequestStatus,
      @NonNull TextView tvRequesterDetails, @NonNull TextView tvRequesterName,
      @NonNull TextView tvVoluntary, @NonNull TextView tvWithdraw) {
    // Parameters of the same type sit side by side, so swapping two arguments in the call inside
    // bind would still compile but put the wrong view in a field; keep the call and this list in
    // the same order.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardComment = cardComment;
    this.cardMandatory = cardMandatory;
    this.cardVoluntary = cardVoluntary;
    this.includeBottom = includeBottom;
    this.includeTB = includeTB;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.llBottom = llBottom;
    this.llCopies = llCopies;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.radioDuplicate = radioDuplicate;
    this.radioGroup = radioGroup;
    this.radioOriginal = radioOriginal;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.tvArrow = tvArrow;
    this.tvBasicDetails = tvBasicDetails;
    this.tvCertificateCategory = tvCertificateCategory;
    this.tvCertificateCategory1 = tvCertificateCategory1;
    this.tvCertificateType = tvCertificateType;
    this.tvCertificateType1 = tvCertificateType1;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvCount = tvCount;
    this.tvDocument = tvDocument;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvMandatory = tvMandatory;
    this.tvNumberOfCopies = tvNumberOfCopies;
    this.tvNumberOfCopies1 = tvNumberOfCopies1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequesterDetails = tvRequesterDetails;
    this.tvRequesterName = tvRequesterName;
    this.tvVoluntary = tvVoluntary;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the root RelativeLayout, which satisfies the ViewBinding contract and is the view to
   * attach or set as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the root's layout
   * attributes have no parent to be resolved against; the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static CertificateRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; a missing required id
   * surfaces as the NullPointerException thrown by bind.
   */
  @NonNull
  public static CertificateRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout's root instead of parent; parent, when
    // given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.certificate_request_details_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view beneath rootView in a fixed order and returns a new binding, or
   * throws NullPointerException naming the first id that could not be found. rootView must be a
   * RelativeLayout, since it is cast to that type below; any other root fails with
   * ClassCastException.
   */
  @NonNull
  public static CertificateRequestDetailsActivityBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the resource id of the view
    // that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error code that follows it, skipping all
    // later lookups, and only a run in which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; its generic result takes the variable's type, so a view of another class under the
      // right id fails with ClassCastException here rather than returning null.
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
      // The include is found by the id on its include tag and typed as plain View, because only
      // its binding object is kept.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates straight out of this method,
      // bypassing the missingId block and its message.
      LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Same pattern as includeBottom: the toolbar include's root is found first, then handed to
      // its own binding class.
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

      id = R.id.llCopies;
      LinearLayout llCopies = ViewBindings.findChildViewById(rootView, id);
      if (llCopies == null) {
        break missingId;
      }

      // Both list fields need the ExpandedListView class; a plain ListView under these ids would
      // fail the cast in this lookup.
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

      id = R.id.radioDuplicate;
      RadioButton radioDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (radioDuplicate == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOriginal;
      RadioButton radioOriginal = ViewBindings.findChildViewById(rootView, id);
      if (radioOriginal == null) {
        break missingId;
      }

      // The root itself becomes relativeLayout; no search is done, so this step can never break
      // out of the block.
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

      id = R.id.tvCertificateCategory;
      TextView tvCertificateCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCategory == null) {
        break missingId;
      }

      id = R.id.tvCertificateCategory1;
      TextView tvCertificateCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCertificateType;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tvCertificateType1;
      TextView tvCertificateType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType1 == null) {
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

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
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

      id = R.id.tvNumberOfCopies;
      TextView tvNumberOfCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCopies == null) {
        break missingId;
      }

      id = R.id.tvNumberOfCopies1;
      TextView tvNumberOfCopies1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCopies1 == null) {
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

      id = R.id.tvVoluntary;
      TextView tvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntary == null) {
        break missingId;
      }

      // Last lookup; if it fails, id already holds R.id.tvWithdraw, so the message names that
      // view.
      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must stay in the constructor's
      // parameter order, with the two nested bindings standing in for their include roots.
      return new CertificateRequestDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
          ivHeaderIndicator, llBottom, llCopies, lvMandatory, lvVoluntary, radioDuplicate,
          radioGroup, radioOriginal, relativeLayout, rlRequesterDetails, tvArrow, tvBasicDetails,
          tvCertificateCategory, tvCertificateCategory1, tvCertificateType, tvCertificateType1,
          tvComment, tvComment1, tvCount, tvDocument, tvEnteredBy, tvEnteredBy1, tvMandatory,
          tvNumberOfCopies, tvNumberOfCopies1, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestDate, tvRequestDate1, tvRequestReason, tvRequestReason1, tvRequestStatus,
          tvRequesterDetails, tvRequesterName, tvVoluntary, tvWithdraw);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // if tvWithdraw were the only missing view the message would end in <package>:id/tvWithdraw.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, and
    // the message names only the first missing view even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
