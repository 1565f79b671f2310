/*
 * Gives typed access to the views of the reregistration_popi layout: a next button, two radio
 * groups, four radio buttons, four text views, a linear container, the app bar and an included
 * toolbar. inflate builds the tree and passes it to bind, which finds each view by id in a fixed
 * order. bind throws a NullPointerException naming the first missing id; otherwise it calls the
 * private constructor.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class ReregistrationPopiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  /**
   * Bound with ToolbarBinding, not the ToolbarCustom2Binding used by the medical-details binding,
   * so the layout included here must suit ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  /**
   * The radio buttons are held as their own fields besides their groups, so callers can read or
   * set a single button directly.
   */
  @NonNull
  public final RadioButton radioNo1;

  @NonNull
  public final RadioButton radioNo2;

  @NonNull
  public final RadioButton radioYes1;

  @NonNull
  public final RadioButton radioYes2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvPOPIText1;

  @NonNull
  public final TextView tvPOPIText2;

  @NonNull
  public final TextView tvPOPIText3;

  @NonNull
  public final TextView tvPOPIText4;

  private ReregistrationPopiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llPerson,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2, @NonNull RadioButton radioNo1,
      @NonNull RadioButton radioNo2, @NonNull RadioButton radioYes1, @NonNull RadioButton radioYes2,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvPOPIText1,
      @NonNull TextView tvPOPIText2, @NonNull TextView tvPOPIText3, @NonNull TextView tvPOPIText4) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.includeTB = includeTB;
    this.llPerson = llPerson;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioNo1 = radioNo1;
    this.radioNo2 = radioNo2;
    this.radioYes1 = radioYes1;
    this.radioYes2 = radioYes2;
    this.relativeLayout = relativeLayout;
    this.tvPOPIText1 = tvPOPIText1;
    this.tvPOPIText2 = tvPOPIText2;
    this.tvPOPIText3 = tvPOPIText3;
    this.tvPOPIText4 = tvPOPIText4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReregistrationPopiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReregistrationPopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, parent here only supplies layout params. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.reregistration_popi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReregistrationPopiBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break goes to the error path with id still naming the view that was
    // not found. For example, a layout lacking both radioYes1 and tvPOPIText4 reports only
    // radioYes1, since it is looked up first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Created only after includeTB has passed its null check.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioNo1;
      RadioButton radioNo1 = ViewBindings.findChildViewById(rootView, id);
      if (radioNo1 == null) {
        break missingId;
      }

      id = R.id.radioNo2;
      RadioButton radioNo2 = ViewBindings.findChildViewById(rootView, id);
      if (radioNo2 == null) {
        break missingId;
      }

      id = R.id.radioYes1;
      RadioButton radioYes1 = ViewBindings.findChildViewById(rootView, id);
      if (radioYes1 == null) {
        break missingId;
      }

      id = R.id.radioYes2;
      RadioButton radioYes2 = ViewBindings.findChildViewById(rootView, id);
      if (radioYes2 == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. The cast fails with ClassCastException if
      // bind is given a view of another type.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvPOPIText1;
      TextView tvPOPIText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText1 == null) {
        break missingId;
      }

      id = R.id.tvPOPIText2;
      TextView tvPOPIText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText2 == null) {
        break missingId;
      }

      id = R.id.tvPOPIText3;
      TextView tvPOPIText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText3 == null) {
        break missingId;
      }

      id = R.id.tvPOPIText4;
      TextView tvPOPIText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText4 == null) {
        break missingId;
      }

      // Parameters of the same type, such as the four radio buttons or the four text views, must
      // stay in constructor order, since swapping them would compile but bind the wrong views.
      return new ReregistrationPopiBinding((RelativeLayout) rootView, appBarLayout, btnNext,
          binding_includeTB, llPerson, radioGroup1, radioGroup2, radioNo1, radioNo2, radioYes1,
          radioYes2, relativeLayout, tvPOPIText1, tvPOPIText2, tvPOPIText3, tvPOPIText4);
    }
    // The resource name has the package:id/entry form, for example
    // "com.oblaro.academiassb:id/radioNo2".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout whose ids do not match surfaces here at bind time
    // rather than later as an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
