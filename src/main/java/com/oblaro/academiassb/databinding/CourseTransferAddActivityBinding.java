/*
 * Gives typed, final references to the views of the course transfer form: spinners, two expanded
 * list views, an edit text, a submit button, an image view, labels and the included toolbar. The
 * inflate overloads build the tree and pass it to bind. bind resolves each required id in a fixed
 * order, builds a nested binding for the toolbar include and passes everything to the private
 * constructor. A missing id stops binding and throws with that id's resource name, so a returned
 * binding never holds a null field. The root view is stored twice, as rootView and as
 * relativeLayout.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Binding for R.layout.course_transfer_add_activity. relativeLayout is the root itself, the same
 * view getRoot returns. includeTB is a nested binding of the included layout.
 */
public final class CourseTransferAddActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object bind stores in relativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested binding, not a View, so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnFromCourse;

  @NonNull
  public final Spinner spnFromProgram;

  @NonNull
  public final Spinner spnToCourse;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvFromCourse1;

  @NonNull
  public final TextView tvFromProgram1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvToCourse1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private: only bind creates instances, after every argument has passed its null check. Nothing
   * here validates or looks up views.
   */
  private CourseTransferAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull LinearLayout llMandatoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnFromCourse, @NonNull Spinner spnFromProgram, @NonNull Spinner spnToCourse,
      @NonNull TextView tvBasicDetails, @NonNull TextView tvFromCourse1,
      @NonNull TextView tvFromProgram1, @NonNull TextView tvMandatory,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvToCourse1,
      @NonNull TextView tvVoluntory) {
    // Assignments follow the parameter order. A new view needs a final field, a parameter, a
    // lookup in bind and an argument in bind's constructor call, all kept in the same order.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.llMandatoryDoc = llMandatoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnFromCourse = spnFromCourse;
    this.spnFromProgram = spnFromProgram;
    this.spnToCourse = spnToCourse;
    this.tvBasicDetails = tvBasicDetails;
    this.tvFromCourse1 = tvFromCourse1;
    this.tvFromProgram1 = tvFromProgram1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvToCourse1 = tvToCourse1;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use the
   * root as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root, not the parent; parent still
    // supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.course_transfer_add_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on any tree that already contains every required id. The result only
   * points at those existing views.
   */
  @NonNull
  public static CourseTransferAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id names the first missing view. The
    // throw after the block is reached only through a break.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Found as a plain View and null-checked before ToolbarBinding.bind runs, so that call never
      // receives null. Its own exceptions are not caught here.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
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

      // The root is not searched for, because findChildViewById looks only below the given view. A
      // root that is not a RelativeLayout throws ClassCastException here, so ids checked after
      // this point are never reported.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Only the first missing id in this order is reported. With both spnToCourse and tvVoluntary
      // absent, the message names spnToCourse.
      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnFromCourse;
      Spinner spnFromCourse = ViewBindings.findChildViewById(rootView, id);
      if (spnFromCourse == null) {
        break missingId;
      }

      id = R.id.spnFromProgram;
      Spinner spnFromProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnFromProgram == null) {
        break missingId;
      }

      id = R.id.spnToCourse;
      Spinner spnToCourse = ViewBindings.findChildViewById(rootView, id);
      if (spnToCourse == null) {
        break missingId;
      }

      id = R.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvFromCourse1;
      TextView tvFromCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCourse1 == null) {
        break missingId;
      }

      id = R.id.tvFromProgram1;
      TextView tvFromProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromProgram1 == null) {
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

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterDetails1;
      TextView tvRequesterDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterDetails1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvToCourse1;
      TextView tvToCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToCourse1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The second cast of rootView matches relativeLayout,
      // so both fields hold one object.
      return new CourseTransferAddActivityBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          binding_includeTB, ivAdd, llMandatoryDoc, lvMandatory, lvVoluntary, relativeLayout,
          rlRequesterDetails, spnFromCourse, spnFromProgram, spnToCourse, tvBasicDetails,
          tvFromCourse1, tvFromProgram1, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvToCourse1, tvVoluntory);
    }
    // Converts the stored numeric id into its package:type/entry resource name for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
