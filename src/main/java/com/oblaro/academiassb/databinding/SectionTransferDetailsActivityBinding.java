/*
 * Holds typed references to the views of the section_transfer_details_activity layout, so callers
 * can reach them without looking each one up by id. Both inflate overloads lead into bind. bind
 * resolves every required view under the root in one fixed order and passes them all to the
 * private constructor. If any lookup comes back null, bind stops there and throws a
 * NullPointerException naming the missing id, so a binding object exists only when every field was
 * found. The two included layouts are held as their own binding types. The root is exposed both
 * through getRoot and through the relativeLayout field.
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
 A view binding class for the layout resource R.layout.section\_transfer\_details\_activity.
*/
public final class SectionTransferDetailsActivityBinding implements ViewBinding {
  /**
   * The top-level view of the bound layout, returned by getRoot; bind casts the view it receives
   * to RelativeLayout, so the layout's root element must be of that type.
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
   * Binding for the included bottom layout; its inner views are reached through this object rather
   * than as fields here, since bind wraps the include's view with LeaveRequestBottomBinding.bind.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * Binding for the included toolbar layout, built the same way from the view with id includeTB.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RadioButton radioCourse;

  /**
   * Filled from the resource id radio_group rather than an id matching the field name, so search
   * for radio_group when renaming or moving it in the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioProgramBatch;

  /**
   * The same object as rootView: bind fills it by casting the root itself instead of looking up a
   * child, so any change made through one is seen through the other.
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
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCourse1;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvFromSection;

  @NonNull
  public final TextView tvFromSection1;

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
  public final TextView tvToSection;

  @NonNull
  public final TextView tvToSection1;

  @NonNull
  public final TextView tvTransferRelatedTo;

  @NonNull
  public final TextView tvVoluntary;

  @NonNull
  public final TextView tvWithdraw;

  private SectionTransferDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardComment,
      @NonNull CardView cardMandatory, @NonNull CardView cardVoluntary,
      @NonNull LeaveRequestBottomBinding includeBottom, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCourse, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RadioButton radioCourse,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioProgramBatch,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull TextView tvArrow, @NonNull TextView tvBasicDetails, @NonNull TextView tvBatch,
      @NonNull TextView tvBatch1, @NonNull TextView tvComment, @NonNull TextView tvComment1,
      @NonNull TextView tvCount, @NonNull TextView tvCourse, @NonNull TextView tvCourse1,
      @NonNull TextView tvEnteredBy, @NonNull TextView tvEnteredBy1,
      @NonNull TextView tvFromSection, @NonNull TextView tvFromSection1,
      @NonNull TextView tvMandatory, @NonNull TextView tvProgram, @NonNull TextView tvProgram1,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestDate, @NonNull TextView tvRequestDate1,
      @NonNull TextView tvRequestReason, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequestStatus, @NonNull TextView tvRequesterDetails,
      @NonNull TextView tvRequesterName, @NonNull TextView tvToSection, @NonNull TextView tvToSection1,
      @NonNull TextView tvTransferRelatedTo, @NonNull TextView tvVoluntary,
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
    this.llCourse = llCourse;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.radioCourse = radioCourse;
    this.radioGroup = radioGroup;
    this.radioProgramBatch = radioProgramBatch;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.tvArrow = tvArrow;
    this.tvBasicDetails = tvBasicDetails;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvCount = tvCount;
    this.tvCourse = tvCourse;
    this.tvCourse1 = tvCourse1;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvFromSection = tvFromSection;
    this.tvFromSection1 = tvFromSection1;
    this.tvMandatory = tvMandatory;
    this.tvProgram = tvProgram;
    this.tvProgram1 = tvProgram1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequesterDetails = tvRequesterDetails;
    this.tvRequesterName = tvRequesterName;
    this.tvToSection = tvToSection;
    this.tvToSection1 = tvToSection1;
    this.tvTransferRelatedTo = tvTransferRelatedTo;
    this.tvVoluntary = tvVoluntary;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout through the covariant return, so
   * callers need no cast to use it as a content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no parent to build layout params for the
    // root from; the result is a detached hierarchy the caller must add or set as content.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; parent may be null only while attachToParent is false, since a
   * true flag leads straight to parent.addView.
   */
  @NonNull
  public static SectionTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root, and makes the returned view the layout's own root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.section_transfer_details_activity, parent, false);
    // Adding happens before binding, so if a lookup in bind then fails, the root has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy comes from this layout, not only those built by inflate. The
   * checks run in the same order the fields are declared, so when several views are missing, the
   * error names only the first in that order; for example, if both tvCount and tvWithdraw are
   * absent, tvCount is the one reported.
   */
  @NonNull
  public static SectionTransferDetailsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // On success, control leaves this labeled block only through the return at its end; every
    // break lands below it, where id becomes the error. Code added inside must therefore set id
    // before its lookup, or a failure would report the previous view's id.
    missingId: {
      id = R.id.appBarLayout;
      // The result is assigned straight to the declared type; findChildViewById is generic, so a
      // view with this id but of another class fails here with a ClassCastException rather than
      // producing null.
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
      // Looked up as a plain View, because the include's own binding class, not this one, knows
      // the included layout's type and children.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs right after the null check, so the field holds the nested binding rather than the raw
      // view; how a missing inner view is handled is decided inside
      // LeaveRequestBottomBinding.bind.
      LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: the raw view is checked for null, then wrapped by
      // ToolbarBinding.bind.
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

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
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

      id = R.id.radioCourse;
      RadioButton radioCourse = ViewBindings.findChildViewById(rootView, id);
      if (radioCourse == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioProgramBatch;
      RadioButton radioProgramBatch = ViewBindings.findChildViewById(rootView, id);
      if (radioProgramBatch == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the RelativeLayout, cast here and again in
      // the constructor call, so a root of any other type throws a ClassCastException at this
      // point.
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

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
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

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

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

      id = R.id.tvFromSection;
      TextView tvFromSection = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSection == null) {
        break missingId;
      }

      id = R.id.tvFromSection1;
      TextView tvFromSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSection1 == null) {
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

      id = R.id.tvToSection;
      TextView tvToSection = ViewBindings.findChildViewById(rootView, id);
      if (tvToSection == null) {
        break missingId;
      }

      id = R.id.tvToSection1;
      TextView tvToSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToSection1 == null) {
        break missingId;
      }

      id = R.id.tvTransferRelatedTo;
      TextView tvTransferRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRelatedTo == null) {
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

      // Reached only when every check above has passed, so every argument is non-null; the first
      // argument and relativeLayout are the same object.
      return new SectionTransferDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
          ivHeaderIndicator, llBottom, llCourse, lvMandatory, lvVoluntary, radioCourse, radioGroup,
          radioProgramBatch, relativeLayout, rlRequesterDetails, tvArrow, tvBasicDetails, tvBatch,
          tvBatch1, tvComment, tvComment1, tvCount, tvCourse, tvCourse1, tvEnteredBy, tvEnteredBy1,
          tvFromSection, tvFromSection1, tvMandatory, tvProgram, tvProgram1, tvRequestAssignedTo,
          tvRequestAssignedTo1, tvRequestDate, tvRequestDate1, tvRequestReason, tvRequestReason1,
          tvRequestStatus, tvRequesterDetails, tvRequesterName, tvToSection, tvToSection1,
          tvTransferRelatedTo, tvVoluntary, tvWithdraw);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry; for example, a missing tvCount gives a name ending in :id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; in
    // the example above, the message is "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
