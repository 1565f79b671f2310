/*
 * Binds the medical_condition_upload_activity layout to typed fields: app bar, scroll and content
 * containers, four EditTexts, two Spinners, a submit Button, several TextViews and an included
 * toolbar. Either inflate overload builds the layout and gives the root to bind. Bind finds each
 * child by id in a fixed order and wraps the included toolbar view in ToolbarCustomBinding. It
 * calls the private constructor only when every lookup succeeded; the first absent view ends the
 * search with an exception naming it. rootLayout is not looked up but is the root itself, the same
 * object getRoot returns.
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

public final class MedicalConditionUploadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etConsultingDoctor;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etMedicalCondition;

  @NonNull
  public final EditText etPrecuation;

  /**
   * Nested binding of type ToolbarCustomBinding, unlike MedicalConditionActivityBinding, whose
   * includeTB is a ToolbarBinding. The toolbar's own children are reached through this object, not
   * through this class.
   */
  @NonNull
  public final ToolbarCustomBinding includeTB;

  /**
   * Holds the same object as rootView. Bind sets it by casting the root rather than by an id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spnConditionType;

  @NonNull
  public final Spinner spnContactCode;

  @NonNull
  public final TextView tvConditionType1;

  @NonNull
  public final TextView tvConsultingDoctor1;

  @NonNull
  public final TextView tvContactNumber1;

  @NonNull
  public final TextView tvMedicalCondition1;

  @NonNull
  public final TextView tvPrecuation1;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvSince1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private; only bind calls it, after each of its nineteen id lookups has succeeded and the root
   * has been cast.
   */
  private MedicalConditionUploadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etConsultingDoctor,
      @NonNull EditText etContact, @NonNull EditText etMedicalCondition,
      @NonNull EditText etPrecuation, @NonNull ToolbarCustomBinding includeTB,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spnConditionType, @NonNull Spinner spnContactCode,
      @NonNull TextView tvConditionType1, @NonNull TextView tvConsultingDoctor1,
      @NonNull TextView tvContactNumber1, @NonNull TextView tvMedicalCondition1,
      @NonNull TextView tvPrecuation1, @NonNull TextView tvSince, @NonNull TextView tvSince1,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.etConsultingDoctor = etConsultingDoctor;
    this.etContact = etContact;
    this.etMedicalCondition = etMedicalCondition;
    this.etPrecuation = etPrecuation;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.spnConditionType = spnConditionType;
    this.spnContactCode = spnContactCode;
    this.tvConditionType1 = tvConditionType1;
    this.tvConsultingDoctor1 = tvConsultingDoctor1;
    this.tvContactNumber1 = tvContactNumber1;
    this.tvMedicalCondition1 = tvMedicalCondition1;
    this.tvPrecuation1 = tvPrecuation1;
    this.tvSince = tvSince;
    this.tvSince1 = tvSince1;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalConditionUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalConditionUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, if given, only supplies layout params, and
    // addView below is the one attach step. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.medical_condition_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalConditionUploadActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block sends every failed lookup straight to the throw. Because id is assigned
    // before each search, it still holds the failing id there. For example, if btnSubmit is found
    // but contentLayout is not, id is R.id.contentLayout at the break and the message names that
    // resource.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches every descendant of the root, but not the root itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // The generic lookup returns the view as the declared type. A view with this id but an
      // unrelated class would throw ClassCastException at this assignment rather than reach the
      // null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etConsultingDoctor;
      EditText etConsultingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (etConsultingDoctor == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etMedicalCondition;
      EditText etMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalCondition == null) {
        break missingId;
      }

      id = R.id.etPrecuation;
      EditText etPrecuation = ViewBindings.findChildViewById(rootView, id);
      if (etPrecuation == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View because ToolbarCustomBinding.bind performs its own lookups
      // inside it. That nested bind can throw for the toolbar's own missing views before the
      // remaining ids here are checked.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

      // The root itself, so there is no null check. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnConditionType;
      Spinner spnConditionType = ViewBindings.findChildViewById(rootView, id);
      if (spnConditionType == null) {
        break missingId;
      }

      id = R.id.spnContactCode;
      Spinner spnContactCode = ViewBindings.findChildViewById(rootView, id);
      if (spnContactCode == null) {
        break missingId;
      }

      id = R.id.tvConditionType1;
      TextView tvConditionType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionType1 == null) {
        break missingId;
      }

      id = R.id.tvConsultingDoctor1;
      TextView tvConsultingDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingDoctor1 == null) {
        break missingId;
      }

      id = R.id.tvContactNumber1;
      TextView tvContactNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber1 == null) {
        break missingId;
      }

      id = R.id.tvMedicalCondition1;
      TextView tvMedicalCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCondition1 == null) {
        break missingId;
      }

      id = R.id.tvPrecuation1;
      TextView tvPrecuation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecuation1 == null) {
        break missingId;
      }

      id = R.id.tvSince;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tvSince1;
      TextView tvSince1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSince1 == null) {
        break missingId;
      }

      // Last lookup. Passing its check means all nineteen ids were found and the constructor can
      // run.
      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new MedicalConditionUploadActivityBinding((ConstraintLayout) rootView, appBarLayout,
          btnSubmit, contentLayout, etConsultingDoctor, etContact, etMedicalCondition, etPrecuation,
          binding_includeTB, rootLayout, scrollView, spnConditionType, spnContactCode,
          tvConditionType1, tvConsultingDoctor1, tvContactNumber1, tvMedicalCondition1,
          tvPrecuation1, tvSince, tvSince1, tvStudentId);
    }
    // Only reached through a break. getResourceName turns the id left from the failed lookup into
    // its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
