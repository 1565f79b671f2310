/*
 * Turns the documents_detail_activity layout into one object whose final fields reference every
 * required view, so screen code can fill in the details without calling findViewById. The inflate
 * methods create the tree and pass its root to bind. bind resolves the ids one by one in field
 * order, wraps the toolbar include in its own binding and uses the root itself as rootLayout.
 * Construction succeeds only when every lookup does, so callers never null-check a field;
 * otherwise a NullPointerException names the first absent id.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Instances cannot change after construction: every field is final and set once by the private
 * constructor.
 */
public final class DocumentsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the ToolbarBinding produced from the include with id includeTB; the include's View is
   * not kept as a separate field.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  /**
   * The eight ll containers share suffixes with the eight tvX and tvX1 pairs below, for example
   * llRemark with tvRemark and tvRemark1. All of them are required, so removing any one from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llDocumentName;

  @NonNull
  public final LinearLayout llInspectionDate;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSeatType;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSubmissionDate;

  /**
   * Same object as rootView and getRoot, exposed under this name as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAttachment;

  /**
   * tvAttachment1 and the other fields ending in 1 are distinct views, each looked up by its own
   * id, not aliases of the unsuffixed fields.
   */
  @NonNull
  public final TextView tvAttachment1;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvDocumentName1;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvInspectionDate1;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvSeatType;

  @NonNull
  public final TextView tvSeatType1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  /**
   * The only tv field typed as AppCompatTextView instead of TextView.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvSubmissionDate;

  @NonNull
  public final TextView tvSubmissionDate1;

  /**
   * Private, so bind is the sole caller. Every argument has either passed a null check in bind or
   * is the root itself.
   */
  private DocumentsDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAttachment,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llDocumentName,
      @NonNull LinearLayout llInspectionDate, @NonNull LinearLayout llProgram,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llSeatType,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llSubmissionDate,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAttachment, @NonNull TextView tvAttachment1,
      @NonNull TextView tvDocumentName, @NonNull TextView tvDocumentName1,
      @NonNull TextView tvInspectionDate, @NonNull TextView tvInspectionDate1,
      @NonNull TextView tvProgram, @NonNull TextView tvProgram1, @NonNull TextView tvRemark,
      @NonNull TextView tvRemark1, @NonNull TextView tvSeatType, @NonNull TextView tvSeatType1,
      @NonNull TextView tvStatus, @NonNull TextView tvStatus1, @NonNull AppCompatTextView tvStudentId,
      @NonNull TextView tvSubmissionDate, @NonNull TextView tvSubmissionDate1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.llAttachment = llAttachment;
    this.llDocumentName = llDocumentName;
    this.llInspectionDate = llInspectionDate;
    this.llProgram = llProgram;
    this.llRemark = llRemark;
    this.llSeatType = llSeatType;
    this.llStatus = llStatus;
    this.llSubmissionDate = llSubmissionDate;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvAttachment = tvAttachment;
    this.tvAttachment1 = tvAttachment1;
    this.tvDocumentName = tvDocumentName;
    this.tvDocumentName1 = tvDocumentName1;
    this.tvInspectionDate = tvInspectionDate;
    this.tvInspectionDate1 = tvInspectionDate1;
    this.tvProgram = tvProgram;
    this.tvProgram1 = tvProgram1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvSeatType = tvSeatType;
    this.tvSeatType1 = tvSeatType1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStudentId = tvStudentId;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvSubmissionDate1 = tvSubmissionDate1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, the same view that rootLayout holds.
    return rootView;
  }

  @NonNull
  public static DocumentsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent, and bind
    // would then search and cast the wrong view. Attachment, when requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.documents_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout. Because the root is cast only
   * after the lookups that come before rootLayout, an absent child among those is reported before
   * a wrong root type is noticed.
   */
  @NonNull
  public static DocumentsDetailActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Only the include's root is checked here; resolving the toolbar's inner views is left to
      // ToolbarBinding.bind on the next lines.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llDocumentName;
      LinearLayout llDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentName == null) {
        break missingId;
      }

      id = R.id.llInspectionDate;
      LinearLayout llInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (llInspectionDate == null) {
        break missingId;
      }

      id = R.id.llProgram;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llSeatType;
      LinearLayout llSeatType = ViewBindings.findChildViewById(rootView, id);
      if (llSeatType == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llSubmissionDate;
      LinearLayout llSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (llSubmissionDate == null) {
        break missingId;
      }

      // Placed between the ll lookups and scrollView because the lookups follow the alphabetical
      // order of the field names. That order decides which id is reported when several are absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // scrollView is found by id like the text views, even if those sit inside it; searching
      // starts from the root each time.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvAttachment1;
      TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment1 == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvDocumentName1;
      TextView tvDocumentName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName1 == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate1;
      TextView tvInspectionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate1 == null) {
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

      id = R.id.tvStudentId;
      // The generic lookup is assigned to AppCompatTextView, so a view of another class at this id
      // fails here with a ClassCastException instead of the missing-view message.
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required reference is known to be non-null.
      id = R.id.tvSubmissionDate1;
      TextView tvSubmissionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate1 == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail, because the same cast already succeeded
      // when rootLayout was assigned.
      return new DocumentsDetailActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, binding_includeTB, ivAttachment, llAttachment, llDocumentName,
          llInspectionDate, llProgram, llRemark, llSeatType, llStatus, llSubmissionDate, rootLayout,
          scrollView, tvAttachment, tvAttachment1, tvDocumentName, tvDocumentName1,
          tvInspectionDate, tvInspectionDate1, tvProgram, tvProgram1, tvRemark, tvRemark1,
          tvSeatType, tvSeatType1, tvStatus, tvStatus1, tvStudentId, tvSubmissionDate,
          tvSubmissionDate1);
    }
    // id holds the first absent view in field order. If llRemark and tvRemark1 are both missing,
    // llRemark is checked earlier, so the message ends in :id/llRemark and the remaining ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
