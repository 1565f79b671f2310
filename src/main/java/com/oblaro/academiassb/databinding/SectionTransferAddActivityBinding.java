/*
 * Holds typed references to the views of the section transfer add layout, so callers reach them as
 * fields instead of looking up ids again and again. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind resolves each required id below the root and wraps the included toolbar
 * in its own binding. It then either builds the instance or throws, naming the first id it could
 * not find. Once built, the object only holds references and does no further work.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Binding for R.layout.section_transfer_add_activity. relativeLayout is the root itself, the same
 * view getRoot returns. includeTB is a nested binding of the included layout.
 */
public final class SectionTransferAddActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. bind
   * stores the cast root here and passes the same object again for the public relativeLayout
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  /**
   * Not a view but a second binding built over the included toolbar view, so the toolbar's
   * children are reached through that object. The include's view is found by its id first, then
   * handed to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout llCS;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final LinearLayout llPBS;

  /**
   * Typed as the app's ExpandedListView, so bind depends on the inflated view under this id being
   * of that class, and lvVoluntary below depends on the same.
   */
  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RadioButton radioCourse;

  @NonNull
  public final RadioButton radioProgramBatch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnCSCourse;

  @NonNull
  public final Spinner spnCSProgram;

  @NonNull
  public final Spinner spnCSToSection;

  @NonNull
  public final Spinner spnPBSProgram;

  @NonNull
  public final Spinner spnPBSToSection;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvCSBatch;

  @NonNull
  public final TextView tvCSBatch1;

  @NonNull
  public final TextView tvCSCourse1;

  @NonNull
  public final TextView tvCSFromSection;

  @NonNull
  public final TextView tvCSFromSection1;

  @NonNull
  public final TextView tvCSProgram1;

  @NonNull
  public final TextView tvCSToSection1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvPBSBatch;

  @NonNull
  public final TextView tvPBSBatch1;

  @NonNull
  public final TextView tvPBSFromSection;

  @NonNull
  public final TextView tvPBSFromSection1;

  @NonNull
  public final TextView tvPBSProgram1;

  @NonNull
  public final TextView tvPBSToSection1;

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
  public final TextView tvVoluntory;

  /**
   * Private, so instances are created only by bind, after every view argument has passed its null
   * check there. The constructor stores each argument as given, with no checks of its own.
   */
  private SectionTransferAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull LinearLayout llCS,
      @NonNull LinearLayout llMandatoryDoc, @NonNull LinearLayout llPBS,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RadioButton radioCourse, @NonNull RadioButton radioProgramBatch,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnCSCourse, @NonNull Spinner spnCSProgram, @NonNull Spinner spnCSToSection,
      @NonNull Spinner spnPBSProgram, @NonNull Spinner spnPBSToSection,
      @NonNull TextView tvBasicDetails, @NonNull TextView tvCSBatch, @NonNull TextView tvCSBatch1,
      @NonNull TextView tvCSCourse1, @NonNull TextView tvCSFromSection,
      @NonNull TextView tvCSFromSection1, @NonNull TextView tvCSProgram1,
      @NonNull TextView tvCSToSection1, @NonNull TextView tvMandatory, @NonNull TextView tvPBSBatch,
      @NonNull TextView tvPBSBatch1, @NonNull TextView tvPBSFromSection,
      @NonNull TextView tvPBSFromSection1, @NonNull TextView tvPBSProgram1,
      @NonNull TextView tvPBSToSection1, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.llCS = llCS;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llPBS = llPBS;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.radioCourse = radioCourse;
    this.radioProgramBatch = radioProgramBatch;
    this.relativeLayout = relativeLayout;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnCSCourse = spnCSCourse;
    this.spnCSProgram = spnCSProgram;
    this.spnCSToSection = spnCSToSection;
    this.spnPBSProgram = spnPBSProgram;
    this.spnPBSToSection = spnPBSToSection;
    this.tvBasicDetails = tvBasicDetails;
    this.tvCSBatch = tvCSBatch;
    this.tvCSBatch1 = tvCSBatch1;
    this.tvCSCourse1 = tvCSCourse1;
    this.tvCSFromSection = tvCSFromSection;
    this.tvCSFromSection1 = tvCSFromSection1;
    this.tvCSProgram1 = tvCSProgram1;
    this.tvCSToSection1 = tvCSToSection1;
    this.tvMandatory = tvMandatory;
    this.tvPBSBatch = tvPBSBatch;
    this.tvPBSBatch1 = tvPBSBatch1;
    this.tvPBSFromSection = tvPBSFromSection;
    this.tvPBSFromSection1 = tvPBSFromSection1;
    this.tvPBSProgram1 = tvPBSProgram1;
    this.tvPBSToSection1 = tvPBSToSection1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Returns the object bind cast from the view it received. When the binding came from inflate,
   * that is the top view of the freshly inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout attributes are therefore not
   * resolved against any container, and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static SectionTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the returned View is the layout's
    // own root rather than the parent. Passing parent still lets the root's layout params be
    // generated for that container. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.section_transfer_add_activity, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a missing id in the inflated layout shows up here as the
    // exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static SectionTransferAddActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read it. Each step
    // writes its id here before the lookup, so after any break it holds the id that was not found.
    int id;
    // A labelled block used as a single exit. Each failed lookup breaks out to the throw below the
    // block, and only the path where every lookup succeeds reaches the return inside it. Lookups
    // run in the order written and stop at the first null, so later ids are never checked and only
    // one is reported.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the root's descendants, not the root itself. Its result is
      // generic, so assigning it to Button casts it; a view of another class under this id throws
      // ClassCastException here rather than taking the missing-view path.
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
      // Looked up as a plain View because only the include's id is needed here. Reading its
      // children is left to ToolbarBinding.bind on the next step.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Bound as soon as the include is found, before the remaining lookups. If a later id is
      // missing, this nested binding is simply discarded along with the rest.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llCS;
      LinearLayout llCS = ViewBindings.findChildViewById(rootView, id);
      if (llCS == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.llPBS;
      LinearLayout llPBS = ViewBindings.findChildViewById(rootView, id);
      if (llPBS == null) {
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

      id = R.id.radioProgramBatch;
      RadioButton radioProgramBatch = ViewBindings.findChildViewById(rootView, id);
      if (radioProgramBatch == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, which throws ClassCastException if bind
      // is given a view that is not a RelativeLayout. The ten lookups above run first, so a root
      // lacking btnSubmit still reports the missing id instead.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnCSCourse;
      Spinner spnCSCourse = ViewBindings.findChildViewById(rootView, id);
      if (spnCSCourse == null) {
        break missingId;
      }

      id = R.id.spnCSProgram;
      Spinner spnCSProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnCSProgram == null) {
        break missingId;
      }

      id = R.id.spnCSToSection;
      Spinner spnCSToSection = ViewBindings.findChildViewById(rootView, id);
      if (spnCSToSection == null) {
        break missingId;
      }

      id = R.id.spnPBSProgram;
      Spinner spnPBSProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnPBSProgram == null) {
        break missingId;
      }

      id = R.id.spnPBSToSection;
      Spinner spnPBSToSection = ViewBindings.findChildViewById(rootView, id);
      if (spnPBSToSection == null) {
        break missingId;
      }

      id = R.id.tvBasicDetails;
      TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDetails == null) {
        break missingId;
      }

      id = R.id.tvCSBatch;
      TextView tvCSBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCSBatch == null) {
        break missingId;
      }

      id = R.id.tvCSBatch1;
      TextView tvCSBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSBatch1 == null) {
        break missingId;
      }

      id = R.id.tvCSCourse1;
      TextView tvCSCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSCourse1 == null) {
        break missingId;
      }

      id = R.id.tvCSFromSection;
      TextView tvCSFromSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCSFromSection == null) {
        break missingId;
      }

      id = R.id.tvCSFromSection1;
      TextView tvCSFromSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSFromSection1 == null) {
        break missingId;
      }

      id = R.id.tvCSProgram1;
      TextView tvCSProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSProgram1 == null) {
        break missingId;
      }

      id = R.id.tvCSToSection1;
      TextView tvCSToSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSToSection1 == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvPBSBatch;
      TextView tvPBSBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSBatch == null) {
        break missingId;
      }

      id = R.id.tvPBSBatch1;
      TextView tvPBSBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSBatch1 == null) {
        break missingId;
      }

      id = R.id.tvPBSFromSection;
      TextView tvPBSFromSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSFromSection == null) {
        break missingId;
      }

      id = R.id.tvPBSFromSection1;
      TextView tvPBSFromSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSFromSection1 == null) {
        break missingId;
      }

      id = R.id.tvPBSProgram1;
      TextView tvPBSProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSProgram1 == null) {
        break missingId;
      }

      id = R.id.tvPBSToSection1;
      TextView tvPBSToSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSToSection1 == null) {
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

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, so rootView and relativeLayout end up as the same object.
      return new SectionTransferAddActivityBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          binding_includeTB, ivAdd, llCS, llMandatoryDoc, llPBS, lvMandatory, lvVoluntary,
          radioCourse, radioProgramBatch, relativeLayout, rlRequesterDetails, spnCSCourse,
          spnCSProgram, spnCSToSection, spnPBSProgram, spnPBSToSection, tvBasicDetails, tvCSBatch,
          tvCSBatch1, tvCSCourse1, tvCSFromSection, tvCSFromSection1, tvCSProgram1, tvCSToSection1,
          tvMandatory, tvPBSBatch, tvPBSBatch1, tvPBSFromSection, tvPBSFromSection1, tvPBSProgram1,
          tvPBSToSection1, tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1,
          tvRequesterDetails1, tvRequesterName, tvVoluntory);
    }
    // Turns the numeric id left in id into its full resource name, for example
    // com.oblaro.academiassb:id/etRemark when etRemark was the first view not found. The message
    // then points at a layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so no caller ever holds a partly filled binding.
    // Callers going through inflate receive this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
