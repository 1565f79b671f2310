/*
 * Binds the registration_main_activity layout, a RelativeLayout root with a radio group of three
 * buttons, two spinners, four text views, three inner LinearLayouts, a next button, an app bar and
 * an included toolbar. Both inflate overloads inflate the layout and then call bind. bind resolves
 * each child by id in a fixed order, wraps the included toolbar in its own ToolbarBinding, and
 * reuses the root itself for relativeLayout. The first missing id stops the process with a
 * NullPointerException naming that id.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class RegistrationMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup RGroup;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  /**
   * Holds a nested binding for the included toolbar rather than a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbTransfer;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Refers to the same object as rootView, because bind casts the root for this field instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnFeedback;

  @NonNull
  public final Spinner spnSchool;

  @NonNull
  public final TextView tvProvideFeedback;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSelectSchool;

  @NonNull
  public final TextView tvSorry;

  private RegistrationMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup RGroup, @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbTransfer, @NonNull RadioButton rbYes,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnFeedback,
      @NonNull Spinner spnSchool, @NonNull TextView tvProvideFeedback, @NonNull TextView tvQuestion,
      @NonNull TextView tvSelectSchool, @NonNull TextView tvSorry) {
    this.rootView = rootView;
    this.RGroup = RGroup;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.rbNo = rbNo;
    this.rbTransfer = rbTransfer;
    this.rbYes = rbYes;
    this.relativeLayout = relativeLayout;
    this.spnFeedback = spnFeedback;
    this.spnSchool = spnSchool;
    this.tvProvideFeedback = tvProvideFeedback;
    this.tvQuestion = tvQuestion;
    this.tvSelectSchool = tvSelectSchool;
    this.tvSorry = tvSorry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached, so the parent only supplies layout params. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.registration_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationMainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id in id, so a break leaves id pointing at the first missing
    // view. For example, if RGroup, appBarLayout and btnNext are found but includeTB is not, the
    // block exits with id set to R.id.includeTB, and none of the later views are searched.
    missingId: {
      id = R.id.RGroup;
      RadioGroup RGroup = ViewBindings.findChildViewById(rootView, id);
      if (RGroup == null) {
        break missingId;
      }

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
      // The include is fetched as a plain View because its type is not needed here; the view is
      // only handed on to ToolbarBinding.bind.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // This step runs only after the include's own id was found. The missingId path covers that
      // id alone, and any checks on the views inside the include are left to ToolbarBinding.bind.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbTransfer;
      RadioButton rbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // No lookup and no id change happen here: the root itself serves as relativeLayout. The cast
      // throws ClassCastException if the root of the layout is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnFeedback;
      Spinner spnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spnFeedback == null) {
        break missingId;
      }

      id = R.id.spnSchool;
      Spinner spnSchool = ViewBindings.findChildViewById(rootView, id);
      if (spnSchool == null) {
        break missingId;
      }

      id = R.id.tvProvideFeedback;
      TextView tvProvideFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideFeedback == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSelectSchool;
      TextView tvSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSchool == null) {
        break missingId;
      }

      id = R.id.tvSorry;
      TextView tvSorry = ViewBindings.findChildViewById(rootView, id);
      if (tvSorry == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts yield the same object,
      // so getRoot and relativeLayout return the same view.
      return new RegistrationMainActivityBinding((RelativeLayout) rootView, RGroup, appBarLayout,
          btnNext, binding_includeTB, linearLayout, linearLayout1, linearLayout2, rbNo, rbTransfer,
          rbYes, relativeLayout, spnFeedback, spnSchool, tvProvideFeedback, tvQuestion,
          tvSelectSchool, tvSorry);
    }
    // Reached only through a break. The id left there is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
