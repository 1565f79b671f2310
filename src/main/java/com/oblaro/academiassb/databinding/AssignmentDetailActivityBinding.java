/*
 * Binds the assignment_detail_activity layout to one public final field per view. The layout's
 * ConstraintLayout root holds an app bar, an included toolbar, a nested scroll view, a card, a
 * list, a button, many ConstraintLayout groups, divider views and text views. Both inflate methods
 * end in bind, which looks up each child by id in field order, wraps the included toolbar in its
 * own ToolbarBinding and hands everything to the private constructor. The first child that cannot
 * be found stops the lookup and is reported by resource name. As a result, a layout change that
 * drops or renames a required id fails as soon as the layout is bound.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Every field is assigned once in the constructor and refers to a view inside the hierarchy under
 * rootView. The binding keeps no other state and never refreshes these references, so a newly
 * inflated layout needs a new binding.
 */
public final class AssignmentDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExpandedListView attachmentsListView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clAssignmentName;

  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final ConstraintLayout clBottomSubmit;

  @NonNull
  public final ConstraintLayout clCourseVariant;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clDue;

  @NonNull
  public final ConstraintLayout clFacultyName;

  @NonNull
  public final ConstraintLayout clPublished;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dateContainer;

  /**
   * These divider fields are plain Views, so bind accepts a view of any type under these ids.
   */
  @NonNull
  public final View dividerAssignment;

  @NonNull
  public final View dividerCourseVariant;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerFaculty;

  /**
   * Holds the nested binding for the included toolbar rather than the raw included View, so the
   * toolbar's children are reached through that object's fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, exposed publicly with the ConstraintLayout type; bind assigns it by
   * cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView tvAssignmentName;

  /**
   * Names ending in 1 are separate ids from their unsuffixed counterparts. Each one is looked up
   * and required on its own.
   */
  @NonNull
  public final TextView tvAssignmentName1;

  @NonNull
  public final TextView tvAttachment1;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseStatus1;

  @NonNull
  public final TextView tvCourseVariant;

  @NonNull
  public final TextView tvCourseVariant1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDueOn;

  @NonNull
  public final TextView tvDueOn1;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvFacultyName1;

  @NonNull
  public final TextView tvPublishedDate;

  @NonNull
  public final TextView tvPublishedDate1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvSubmitMsg;

  /**
   * Private, so callers get an instance only from bind, after every view has been found. The
   * argument order must match the call in bind: many parameters share a type, so a swapped pair
   * would still compile and silently cross two fields.
   */
  private AssignmentDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ExpandedListView attachmentsListView,
      @NonNull Button btnSubmit, @NonNull CardView cardView,
      @NonNull ConstraintLayout clAssignmentName, @NonNull ConstraintLayout clAttachment,
      @NonNull ConstraintLayout clBottomSubmit, @NonNull ConstraintLayout clCourseVariant,
      @NonNull ConstraintLayout clDescription, @NonNull ConstraintLayout clDue,
      @NonNull ConstraintLayout clFacultyName, @NonNull ConstraintLayout clPublished,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout dateContainer,
      @NonNull View dividerAssignment, @NonNull View dividerCourseVariant,
      @NonNull View dividerDate, @NonNull View dividerDescription, @NonNull View dividerFaculty,
      @NonNull ToolbarBinding includeTB, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextView tvAssignmentName,
      @NonNull TextView tvAssignmentName1, @NonNull TextView tvAttachment1,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseStatus1, @NonNull TextView tvCourseVariant,
      @NonNull TextView tvCourseVariant1, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvDueOn, @NonNull TextView tvDueOn1,
      @NonNull TextView tvFacultyName, @NonNull TextView tvFacultyName1,
      @NonNull TextView tvPublishedDate, @NonNull TextView tvPublishedDate1,
      @NonNull AppCompatTextView tvStudentId, @NonNull TextView tvSubmitMsg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attachmentsListView = attachmentsListView;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.clAssignmentName = clAssignmentName;
    this.clAttachment = clAttachment;
    this.clBottomSubmit = clBottomSubmit;
    this.clCourseVariant = clCourseVariant;
    this.clDescription = clDescription;
    this.clDue = clDue;
    this.clFacultyName = clFacultyName;
    this.clPublished = clPublished;
    this.contentLayout = contentLayout;
    this.dateContainer = dateContainer;
    this.dividerAssignment = dividerAssignment;
    this.dividerCourseVariant = dividerCourseVariant;
    this.dividerDate = dividerDate;
    this.dividerDescription = dividerDescription;
    this.dividerFaculty = dividerFaculty;
    this.includeTB = includeTB;
    this.nestedScrollView = nestedScrollView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvAssignmentName = tvAssignmentName;
    this.tvAssignmentName1 = tvAssignmentName1;
    this.tvAttachment1 = tvAttachment1;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseStatus1 = tvCourseStatus1;
    this.tvCourseVariant = tvCourseVariant;
    this.tvCourseVariant1 = tvCourseVariant1;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDueOn = tvDueOn;
    this.tvDueOn1 = tvDueOn1;
    this.tvFacultyName = tvFacultyName;
    this.tvFacultyName1 = tvFacultyName1;
    this.tvPublishedDate = tvPublishedDate;
    this.tvPublishedDate1 = tvPublishedDate1;
    this.tvStudentId = tvStudentId;
    this.tvSubmitMsg = tvSubmitMsg;
  }

  /**
   * Returns the ConstraintLayout at the top of the inflated layout, the same object held in
   * rootConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while inflate still
    // returns the layout's own root. With true, inflate would return the parent, and bind would
    // then cast the wrong view.
    View root = inflater.inflate(R.layout.assignment_detail_activity, parent, false);
    // Attaching calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one produced by inflate.
   * However, the root itself must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static AssignmentDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error code after it;
    // only a full pass reaches the return inside. Lookups run in field order, so when several ids
    // are absent only the first is named. For example, if both appBarLayout and tvSubmitMsg are
    // missing, only appBarLayout is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so a view with this id but of another type makes this
      // assignment throw ClassCastException instead of reaching the missing-id message. The same
      // holds for every typed lookup below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsListView;
      ExpandedListView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsListView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clAssignmentName;
      ConstraintLayout clAssignmentName = ViewBindings.findChildViewById(rootView, id);
      if (clAssignmentName == null) {
        break missingId;
      }

      id = R.id.clAttachment;
      ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment == null) {
        break missingId;
      }

      id = R.id.clBottomSubmit;
      ConstraintLayout clBottomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSubmit == null) {
        break missingId;
      }

      id = R.id.clCourseVariant;
      ConstraintLayout clCourseVariant = ViewBindings.findChildViewById(rootView, id);
      if (clCourseVariant == null) {
        break missingId;
      }

      id = R.id.clDescription;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.clDue;
      ConstraintLayout clDue = ViewBindings.findChildViewById(rootView, id);
      if (clDue == null) {
        break missingId;
      }

      id = R.id.clFacultyName;
      ConstraintLayout clFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (clFacultyName == null) {
        break missingId;
      }

      id = R.id.clPublished;
      ConstraintLayout clPublished = ViewBindings.findChildViewById(rootView, id);
      if (clPublished == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dividerAssignment;
      View dividerAssignment = ViewBindings.findChildViewById(rootView, id);
      if (dividerAssignment == null) {
        break missingId;
      }

      id = R.id.dividerCourseVariant;
      View dividerCourseVariant = ViewBindings.findChildViewById(rootView, id);
      if (dividerCourseVariant == null) {
        break missingId;
      }

      id = R.id.dividerDate;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.dividerDescription;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.dividerFaculty;
      View dividerFaculty = ViewBindings.findChildViewById(rootView, id);
      if (dividerFaculty == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View because the included layout is bound separately on the next
      // step.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind handles the toolbar's own children. If it fails, the exception comes
      // from that call and does not pass through this method's missingId message.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is not looked up, because it is the view being bound; it is cast directly and is
      // the same object as rootView. id is not reassigned here, so a later failure still reports
      // the lookup that actually failed.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvAssignmentName;
      TextView tvAssignmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentName == null) {
        break missingId;
      }

      id = R.id.tvAssignmentName1;
      TextView tvAssignmentName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentName1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment1;
      TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment1 == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseStatus;
      TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tvCourseStatus1;
      TextView tvCourseStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus1 == null) {
        break missingId;
      }

      id = R.id.tvCourseVariant;
      TextView tvCourseVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVariant == null) {
        break missingId;
      }

      id = R.id.tvCourseVariant1;
      TextView tvCourseVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVariant1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDueOn;
      TextView tvDueOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn == null) {
        break missingId;
      }

      id = R.id.tvDueOn1;
      TextView tvDueOn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn1 == null) {
        break missingId;
      }

      id = R.id.tvFacultyName;
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName == null) {
        break missingId;
      }

      id = R.id.tvFacultyName1;
      TextView tvFacultyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName1 == null) {
        break missingId;
      }

      id = R.id.tvPublishedDate;
      TextView tvPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedDate == null) {
        break missingId;
      }

      id = R.id.tvPublishedDate1;
      TextView tvPublishedDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedDate1 == null) {
        break missingId;
      }

      // This is the only field typed as AppCompatTextView. The view with this id must therefore be
      // one, or the assignment throws ClassCastException.
      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvSubmitMsg;
      TextView tvSubmitMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitMsg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast and passed alongside
      // rootConstraintLayout, so the two arguments are the same object.
      return new AssignmentDetailActivityBinding((ConstraintLayout) rootView, appBarLayout,
          attachmentsListView, btnSubmit, cardView, clAssignmentName, clAttachment, clBottomSubmit,
          clCourseVariant, clDescription, clDue, clFacultyName, clPublished, contentLayout,
          dateContainer, dividerAssignment, dividerCourseVariant, dividerDate, dividerDescription,
          dividerFaculty, binding_includeTB, nestedScrollView, rootConstraintLayout, tvAssignmentName,
          tvAssignmentName1, tvAttachment1, tvCourseName, tvCourseStatus, tvCourseStatus1,
          tvCourseVariant, tvCourseVariant1, tvDescription, tvDescriptionTitle, tvDueOn, tvDueOn1,
          tvFacultyName, tvFacultyName1, tvPublishedDate, tvPublishedDate1, tvStudentId,
          tvSubmitMsg);
    }
    // id holds the last lookup assigned, which is the one that failed. For example, if only
    // tvSubmitMsg is absent, id is R.id.tvSubmitMsg and the name ends with "id/tvSubmitMsg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field, which keeps the @NonNull
    // annotations on the fields true. String.concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
