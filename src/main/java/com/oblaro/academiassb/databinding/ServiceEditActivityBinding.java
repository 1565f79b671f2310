/*
 * Binds the views of the service_edit_activity layout to typed, final fields so callers can reach
 * each one without looking it up again. Either inflate overload builds the view tree and passes
 * its root to bind, and bind can also be called on a root that is already inflated. bind looks up
 * every required child by id in a fixed order and wraps the includeTB child in a
 * ToolbarCustomBinding. It builds the object only when all children are present, and the first
 * absent id stops the search and raises a NullPointerException naming it. The object only holds
 * these references and changes nothing in the views.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class ServiceEditActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind sets it to the same object as rootConstraint, so
   * the two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbOptOut;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etAmountToBePaid;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a ToolbarCustomBinding built from the included view rather than the view itself, so that
   * layout's children are reached through this nested object.
   */
  @NonNull
  public final ToolbarCustomBinding includeTB;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by id: bind casts the root passed to it, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final Spinner spnFeePlan;

  @NonNull
  public final Spinner spnFeePlanRule;

  @NonNull
  public final Spinner spnFeePlanStage;

  @NonNull
  public final Spinner spnServiceName;

  @NonNull
  public final TextView tvAmountToBePaid1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvFeePlan1;

  @NonNull
  public final TextView tvFeePlanRule1;

  @NonNull
  public final TextView tvFeePlanStage1;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvServiceName1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  /**
   * Typed as AppCompatTextView, so bind's assignment casts the found view; a view with this id of
   * another class fails with ClassCastException instead of binding.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a non-null view; each field is then set once.
   */
  private ServiceEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit, @NonNull CheckBox cbOptOut,
      @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clStartDate,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etAmountToBePaid,
      @NonNull EditText etRemark, @NonNull ToolbarCustomBinding includeTB,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout rootConstraint,
      @NonNull Spinner spnFeePlan, @NonNull Spinner spnFeePlanRule, @NonNull Spinner spnFeePlanStage,
      @NonNull Spinner spnServiceName, @NonNull TextView tvAmountToBePaid1,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDate1, @NonNull TextView tvFeePlan1,
      @NonNull TextView tvFeePlanRule1, @NonNull TextView tvFeePlanStage1,
      @NonNull TextView tvRemark1, @NonNull TextView tvServiceName1, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDate1, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cbOptOut = cbOptOut;
    this.clEndDate = clEndDate;
    this.clStartDate = clStartDate;
    this.contentLayout = contentLayout;
    this.etAmountToBePaid = etAmountToBePaid;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.nestedScrollView = nestedScrollView;
    this.rootConstraint = rootConstraint;
    this.spnFeePlan = spnFeePlan;
    this.spnFeePlanRule = spnFeePlanRule;
    this.spnFeePlanStage = spnFeePlanStage;
    this.spnServiceName = spnServiceName;
    this.tvAmountToBePaid1 = tvAmountToBePaid1;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvFeePlan1 = tvFeePlan1;
    this.tvFeePlanRule1 = tvFeePlanRule1;
    this.tvFeePlanStage1 = tvFeePlanStage1;
    this.tvRemark1 = tvRemark1;
    this.tvServiceName1 = tvServiceName1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
    this.tvStudentId = tvStudentId;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ServiceEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the layout's root attributes are resolved against it, but never attaches
    // here: attaching inside inflate would return parent instead of the inflated root, and that
    // wrong view would then reach bind.
    View root = inflater.inflate(R.layout.service_edit_activity, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. The root must be a ConstraintLayout or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static ServiceEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: any lookup that returns null breaks out of it, skipping the return and
    // falling through to the error path with id still holding the missing view's id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbOptOut;
      CheckBox cbOptOut = ViewBindings.findChildViewById(rootView, id);
      if (cbOptOut == null) {
        break missingId;
      }

      id = R.id.clEndDate;
      ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clEndDate == null) {
        break missingId;
      }

      id = R.id.clStartDate;
      ConstraintLayout clStartDate = ViewBindings.findChildViewById(rootView, id);
      if (clStartDate == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etAmountToBePaid;
      EditText etAmountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (etAmountToBePaid == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Kept as a plain View, so no cast to a specific class happens here; the view goes straight
      // into ToolbarCustomBinding.bind.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root itself, cast without a lookup. Because this comes after the nestedScrollView
      // check, a root of another class throws ClassCastException here, before the spinners are
      // searched.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.spnFeePlan;
      Spinner spnFeePlan = ViewBindings.findChildViewById(rootView, id);
      if (spnFeePlan == null) {
        break missingId;
      }

      id = R.id.spnFeePlanRule;
      Spinner spnFeePlanRule = ViewBindings.findChildViewById(rootView, id);
      if (spnFeePlanRule == null) {
        break missingId;
      }

      id = R.id.spnFeePlanStage;
      Spinner spnFeePlanStage = ViewBindings.findChildViewById(rootView, id);
      if (spnFeePlanStage == null) {
        break missingId;
      }

      id = R.id.spnServiceName;
      Spinner spnServiceName = ViewBindings.findChildViewById(rootView, id);
      if (spnServiceName == null) {
        break missingId;
      }

      id = R.id.tvAmountToBePaid1;
      TextView tvAmountToBePaid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBePaid1 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlan1;
      TextView tvFeePlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlan1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanRule1;
      TextView tvFeePlanRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanRule1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanStage1;
      TextView tvFeePlanStage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanStage1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvServiceName1;
      TextView tvServiceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as rootConstraint.
      return new ServiceEditActivityBinding((ConstraintLayout) rootView, appBarLayout, btnSubmit,
          cbOptOut, clEndDate, clStartDate, contentLayout, etAmountToBePaid, etRemark,
          binding_includeTB, nestedScrollView, rootConstraint, spnFeePlan, spnFeePlanRule,
          spnFeePlanStage, spnServiceName, tvAmountToBePaid1, tvEndDate, tvEndDate1, tvFeePlan1,
          tvFeePlanRule1, tvFeePlanStage1, tvRemark1, tvServiceName1, tvStartDate, tvStartDate1,
          tvStudentId);
    }
    // Reached only through a break, so id is the first absent view's id; getResourceName turns it
    // into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if appBarLayout is present but btnSubmit is absent, the search stops there and
    // the message ends with the resource name for btnSubmit; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
