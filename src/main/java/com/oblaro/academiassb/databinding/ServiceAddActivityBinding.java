/*
 * Binds the views of the service_add_activity layout, a form of spinners, text inputs, labels and
 * a submit button, to typed fields. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind resolves every required child by resource ID in a fixed
 * order and wraps the toolbar included under includeTB in a ToolbarCustomBinding. It then builds
 * one instance whose fields are all final. The first ID that cannot be found stops the process
 * with an exception naming that ID, so callers never receive a partly bound instance.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Meets the ViewBinding contract by returning the ConstraintLayout root from getRoot.
 */
public final class ServiceAddActivityBinding implements ViewBinding {
  /**
   * The view returned by getRoot; constraintRoot refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clStartDate;

  /**
   * Not found by ID: bind sets it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etAmountToBePaid;

  @NonNull
  public final EditText etRemark;

  /**
   * Typed as ToolbarCustomBinding, so its members come from that binding class, not from
   * ToolbarBinding as in the service screen.
   */
  @NonNull
  public final ToolbarCustomBinding includeTB;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final NestedScrollView nsv;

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

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so every instance comes through bind, which has already checked each view. The
   * constructor only stores the references.
   */
  private ServiceAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clStartDate,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etAmountToBePaid, @NonNull EditText etRemark,
      @NonNull ToolbarCustomBinding includeTB, @NonNull ConstraintLayout innerConstraint,
      @NonNull NestedScrollView nsv, @NonNull Spinner spnFeePlan, @NonNull Spinner spnFeePlanRule,
      @NonNull Spinner spnFeePlanStage, @NonNull Spinner spnServiceName,
      @NonNull TextView tvAmountToBePaid1, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDate1, @NonNull TextView tvFeePlan1, @NonNull TextView tvFeePlanRule1,
      @NonNull TextView tvFeePlanStage1, @NonNull TextView tvRemark1,
      @NonNull TextView tvServiceName1, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDate1, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.clEndDate = clEndDate;
    this.clStartDate = clStartDate;
    this.constraintRoot = constraintRoot;
    this.contentLayout = contentLayout;
    this.etAmountToBePaid = etAmountToBePaid;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.innerConstraint = innerConstraint;
    this.nsv = nsv;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so root layout_* attributes produce no parent layout
   * params. The caller decides where to place getRoot().
   */
  @NonNull
  public static ServiceAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case. With true, LayoutInflater would return the parent,
    // not the new root that bind must inspect. The parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.service_add_activity, parent, false);
    // Performs the attachment manually; parent must be non-null whenever this flag is true, since
    // addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAddActivityBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it names the view that failed.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, falling through to
    // the exception below. Views are searched below rootView in declaration order, and the first
    // failure wins. For example, if both tvRemark1 and tvStudentId are missing, id ends at
    // R.id.tvRemark1 and only that name appears in the message.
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

      // This cast sits between the clStartDate and contentLayout lookups. A missing appBarLayout,
      // btnSubmit, clEndDate or clStartDate is reported first. A root that is not a
      // ConstraintLayout then fails with ClassCastException before any later view is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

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
      // Looked up as a plain View because the ID marks an included layout, whose own views are
      // then bound by ToolbarCustomBinding.bind.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

      id = R.id.innerConstraint;
      ConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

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

      // rootView is cast again for the rootView field and also passed as constraintRoot, so both
      // fields end up referring to the same object.
      return new ServiceAddActivityBinding((ConstraintLayout) rootView, appBarLayout, btnSubmit,
          clEndDate, clStartDate, constraintRoot, contentLayout, etAmountToBePaid, etRemark,
          binding_includeTB, innerConstraint, nsv, spnFeePlan, spnFeePlanRule, spnFeePlanStage,
          spnServiceName, tvAmountToBePaid1, tvEndDate, tvEndDate1, tvFeePlan1, tvFeePlanRule1,
          tvFeePlanStage1, tvRemark1, tvServiceName1, tvStartDate, tvStartDate1, tvStudentId);
    }
    // Reached only via a break; converts the numeric ID still held in id into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, instead of letting a null surface later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
