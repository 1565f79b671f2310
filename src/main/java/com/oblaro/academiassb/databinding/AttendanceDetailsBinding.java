/*
 * Gives typed access to the views of the attendance_details layout, so callers use fields instead
 * of repeated ID lookups. Callers start from one of the inflate overloads, or from bind when the
 * view is already inflated. inflate inflates R.layout.attendance_details and hands the new root to
 * bind. bind finds each required child by its ID, wraps the two included views in their own
 * bindings, and passes everything to the private constructor. Every field is final and set once
 * there, so a binding never changes which views it refers to. If a required view cannot be found,
 * bind throws instead of returning a partly filled binding.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.attendance_details. relativeLayout is the root itself, the same view
 * getRoot returns. includeHeader, includeTB are nested bindings of the included layouts.
 */
public final class AttendanceDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; bind
   * fills it by casting the view it was given, not by an ID search.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root. Like every public field except relativeLayout, it is required:
   * bind throws if the lookup returns null, so this field is never null once a binding exists.
   */
  @NonNull
  public final GridView gvCalendar;

  /**
   * Not a view but the binding built over the view found under ID includeHeader; that view is
   * passed to HeaderDetailsAttendanceBinding.bind, and the views inside the included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final HeaderDetailsAttendanceBinding includeHeader;

  /**
   * Built by ToolbarBinding.bind from the view found under ID includeTB, in the same way as
   * includeHeader.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Declared as AppCompatImageView, not ImageView. findChildViewById has a generic return that is
   * cast to this type on assignment, so a view of another class under this ID makes bind throw
   * ClassCastException rather than return null.
   */
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPrevious;

  @NonNull
  public final ProgressBar pbAbsent1;

  @NonNull
  public final ProgressBar pbAbsent2;

  @NonNull
  public final ProgressBar pbAbsent3;

  @NonNull
  public final ProgressBar pbOther2;

  @NonNull
  public final ProgressBar pbOther3;

  @NonNull
  public final ProgressBar pbPresent1;

  @NonNull
  public final ProgressBar pbPresent2;

  @NonNull
  public final ProgressBar pbPresent3;

  /**
   * Never looked up by ID. findChildViewById searches only below the view it is given, so it could
   * never return the root itself; bind therefore casts the root directly.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlAttendance;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvAbsent1;

  @NonNull
  public final TextView tvAbsent2;

  @NonNull
  public final TextView tvAbsentPercentage1;

  @NonNull
  public final TextView tvAbsentPercentage2;

  @NonNull
  public final TextView tvAbsentPercentage3;

  @NonNull
  public final TextView tvAbsentValue;

  @NonNull
  public final TextView tvAbsentValue2;

  @NonNull
  public final TextView tvAbsentValue3;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthRange;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOther2;

  @NonNull
  public final TextView tvOtherPercentage2;

  @NonNull
  public final TextView tvOtherPercentage3;

  @NonNull
  public final TextView tvOtherValue2;

  @NonNull
  public final TextView tvOtherValue3;

  @NonNull
  public final TextView tvOverall;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvPresent1;

  @NonNull
  public final TextView tvPresent2;

  @NonNull
  public final TextView tvPresentPercentage1;

  @NonNull
  public final TextView tvPresentPercentage2;

  @NonNull
  public final TextView tvPresentPercentage3;

  @NonNull
  public final TextView tvPresentValue;

  @NonNull
  public final TextView tvPresentValue2;

  @NonNull
  public final TextView tvPresentValue3;

  /**
   * The only text field typed as AppCompatTextView; the view under ID tvStudentId must be of that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvTotalClasses1;

  @NonNull
  public final TextView tvTotalClasses2;

  @NonNull
  public final TextView tvTotalClassesValue;

  @NonNull
  public final TextView tvTotalClassesValue2;

  @NonNull
  public final TextView tvTotalClassesValue3;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor stores its arguments in order without checking them again. rootView and
   * relativeLayout receive the same object, so changes made through either field affect one view.
   */
  private AttendanceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvCalendar,
      @NonNull HeaderDetailsAttendanceBinding includeHeader, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPrevious,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llError, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llPrevious, @NonNull ProgressBar pbAbsent1,
      @NonNull ProgressBar pbAbsent2, @NonNull ProgressBar pbAbsent3, @NonNull ProgressBar pbOther2,
      @NonNull ProgressBar pbOther3, @NonNull ProgressBar pbPresent1,
      @NonNull ProgressBar pbPresent2, @NonNull ProgressBar pbPresent3,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlAttendance, @NonNull TextView tvAbsent, @NonNull TextView tvAbsent1,
      @NonNull TextView tvAbsent2, @NonNull TextView tvAbsentPercentage1,
      @NonNull TextView tvAbsentPercentage2, @NonNull TextView tvAbsentPercentage3,
      @NonNull TextView tvAbsentValue, @NonNull TextView tvAbsentValue2,
      @NonNull TextView tvAbsentValue3, @NonNull TextView tvMonth, @NonNull TextView tvMonthRange,
      @NonNull TextView tvOther, @NonNull TextView tvOther2, @NonNull TextView tvOtherPercentage2,
      @NonNull TextView tvOtherPercentage3, @NonNull TextView tvOtherValue2,
      @NonNull TextView tvOtherValue3, @NonNull TextView tvOverall, @NonNull TextView tvPresent,
      @NonNull TextView tvPresent1, @NonNull TextView tvPresent2,
      @NonNull TextView tvPresentPercentage1, @NonNull TextView tvPresentPercentage2,
      @NonNull TextView tvPresentPercentage3, @NonNull TextView tvPresentValue,
      @NonNull TextView tvPresentValue2, @NonNull TextView tvPresentValue3,
      @NonNull AppCompatTextView tvStudentId, @NonNull TextView tvThisMonth,
      @NonNull TextView tvTotalClasses1, @NonNull TextView tvTotalClasses2,
      @NonNull TextView tvTotalClassesValue, @NonNull TextView tvTotalClassesValue2,
      @NonNull TextView tvTotalClassesValue3) {
    this.rootView = rootView;
    this.gvCalendar = gvCalendar;
    this.includeHeader = includeHeader;
    this.includeTB = includeTB;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llDetails = llDetails;
    this.llError = llError;
    this.llNext = llNext;
    this.llPrevious = llPrevious;
    this.pbAbsent1 = pbAbsent1;
    this.pbAbsent2 = pbAbsent2;
    this.pbAbsent3 = pbAbsent3;
    this.pbOther2 = pbOther2;
    this.pbOther3 = pbOther3;
    this.pbPresent1 = pbPresent1;
    this.pbPresent2 = pbPresent2;
    this.pbPresent3 = pbPresent3;
    this.relativeLayout = relativeLayout;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlAttendance = rlAttendance;
    this.tvAbsent = tvAbsent;
    this.tvAbsent1 = tvAbsent1;
    this.tvAbsent2 = tvAbsent2;
    this.tvAbsentPercentage1 = tvAbsentPercentage1;
    this.tvAbsentPercentage2 = tvAbsentPercentage2;
    this.tvAbsentPercentage3 = tvAbsentPercentage3;
    this.tvAbsentValue = tvAbsentValue;
    this.tvAbsentValue2 = tvAbsentValue2;
    this.tvAbsentValue3 = tvAbsentValue3;
    this.tvMonth = tvMonth;
    this.tvMonthRange = tvMonthRange;
    this.tvOther = tvOther;
    this.tvOther2 = tvOther2;
    this.tvOtherPercentage2 = tvOtherPercentage2;
    this.tvOtherPercentage3 = tvOtherPercentage3;
    this.tvOtherValue2 = tvOtherValue2;
    this.tvOtherValue3 = tvOtherValue3;
    this.tvOverall = tvOverall;
    this.tvPresent = tvPresent;
    this.tvPresent1 = tvPresent1;
    this.tvPresent2 = tvPresent2;
    this.tvPresentPercentage1 = tvPresentPercentage1;
    this.tvPresentPercentage2 = tvPresentPercentage2;
    this.tvPresentPercentage3 = tvPresentPercentage3;
    this.tvPresentValue = tvPresentValue;
    this.tvPresentValue2 = tvPresentValue2;
    this.tvPresentValue3 = tvPresentValue3;
    this.tvStudentId = tvStudentId;
    this.tvThisMonth = tvThisMonth;
    this.tvTotalClasses1 = tvTotalClasses1;
    this.tvTotalClasses2 = tvTotalClasses2;
    this.tvTotalClassesValue = tvTotalClassesValue;
    this.tvTotalClassesValue2 = tvTotalClassesValue2;
    this.tvTotalClassesValue3 = tvTotalClassesValue3;
  }

  /**
   * Returns the top of the hierarchy this binding covers. When inflate was called with
   * attachToParent false, or when bind was used directly, adding this view to a parent is left to
   * the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With a null parent, LayoutInflater builds no layout params
   * for the root, so layout_ attributes on the layout's root element are not applied; they take
   * effect only once the caller adds the view to a parent that supplies params.
   */
  @NonNull
  public static AttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asked to attach. The parent is then used
    // only to build the root's layout params, and inflate returns the new root rather than the
    // parent. bind needs that root; with attachToRoot true it would receive the parent instead.
    View root = inflater.inflate(R.layout.attendance_details, parent, false);
    // Passing attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException. Attaching therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from a view already inflated from this layout. Required children are looked
   * up one by one in a fixed order inside the labelled block. On a null result, control breaks out
   * with id still holding the ID just searched for, and the code after the block throws. Only the
   * first missing view in that order is reported: if ivNext and tvMonth were both absent, the
   * message names ivNext alone.
   */
  @NonNull
  public static AttendanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a forward jump to the error path. Its last statement returns, so
    // control leaves the block normally only on success; every other exit goes through a break.
    missingId: {
      id = R.id.gvCalendar;
      // findChildViewById returns null when no view below the root has this ID. Its generic result
      // is cast to GridView on assignment, so a wrong type fails here instead of returning null.
      GridView gvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gvCalendar == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // An included layout's root takes the include tag's ID, so the included view is found under
      // includeHeader as a plain View. It is wrapped in a binding only after the null check.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Created only after the null check above, so the nested bind never receives null.
      HeaderDetailsAttendanceBinding binding_includeHeader = HeaderDetailsAttendanceBinding.bind(includeHeader);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Same two steps as includeHeader: find the included view as a plain View, then wrap it.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llPrevious;
      LinearLayout llPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llPrevious == null) {
        break missingId;
      }

      id = R.id.pbAbsent1;
      ProgressBar pbAbsent1 = ViewBindings.findChildViewById(rootView, id);
      if (pbAbsent1 == null) {
        break missingId;
      }

      id = R.id.pbAbsent2;
      ProgressBar pbAbsent2 = ViewBindings.findChildViewById(rootView, id);
      if (pbAbsent2 == null) {
        break missingId;
      }

      id = R.id.pbAbsent3;
      ProgressBar pbAbsent3 = ViewBindings.findChildViewById(rootView, id);
      if (pbAbsent3 == null) {
        break missingId;
      }

      id = R.id.pbOther2;
      ProgressBar pbOther2 = ViewBindings.findChildViewById(rootView, id);
      if (pbOther2 == null) {
        break missingId;
      }

      id = R.id.pbOther3;
      ProgressBar pbOther3 = ViewBindings.findChildViewById(rootView, id);
      if (pbOther3 == null) {
        break missingId;
      }

      id = R.id.pbPresent1;
      ProgressBar pbPresent1 = ViewBindings.findChildViewById(rootView, id);
      if (pbPresent1 == null) {
        break missingId;
      }

      id = R.id.pbPresent2;
      ProgressBar pbPresent2 = ViewBindings.findChildViewById(rootView, id);
      if (pbPresent2 == null) {
        break missingId;
      }

      id = R.id.pbPresent3;
      ProgressBar pbPresent3 = ViewBindings.findChildViewById(rootView, id);
      if (pbPresent3 == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rlAttendance;
      RelativeLayout rlAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rlAttendance == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvAbsent1;
      TextView tvAbsent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent1 == null) {
        break missingId;
      }

      id = R.id.tvAbsent2;
      TextView tvAbsent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent2 == null) {
        break missingId;
      }

      id = R.id.tvAbsentPercentage1;
      TextView tvAbsentPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentPercentage1 == null) {
        break missingId;
      }

      id = R.id.tvAbsentPercentage2;
      TextView tvAbsentPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentPercentage2 == null) {
        break missingId;
      }

      id = R.id.tvAbsentPercentage3;
      TextView tvAbsentPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentPercentage3 == null) {
        break missingId;
      }

      id = R.id.tvAbsentValue;
      TextView tvAbsentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentValue == null) {
        break missingId;
      }

      id = R.id.tvAbsentValue2;
      TextView tvAbsentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentValue2 == null) {
        break missingId;
      }

      id = R.id.tvAbsentValue3;
      TextView tvAbsentValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentValue3 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthRange;
      TextView tvMonthRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRange == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvOther2;
      TextView tvOther2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOther2 == null) {
        break missingId;
      }

      id = R.id.tvOtherPercentage2;
      TextView tvOtherPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPercentage2 == null) {
        break missingId;
      }

      id = R.id.tvOtherPercentage3;
      TextView tvOtherPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPercentage3 == null) {
        break missingId;
      }

      id = R.id.tvOtherValue2;
      TextView tvOtherValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherValue2 == null) {
        break missingId;
      }

      id = R.id.tvOtherValue3;
      TextView tvOtherValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherValue3 == null) {
        break missingId;
      }

      id = R.id.tvOverall;
      TextView tvOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvOverall == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPresent1;
      TextView tvPresent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent1 == null) {
        break missingId;
      }

      id = R.id.tvPresent2;
      TextView tvPresent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent2 == null) {
        break missingId;
      }

      id = R.id.tvPresentPercentage1;
      TextView tvPresentPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPercentage1 == null) {
        break missingId;
      }

      id = R.id.tvPresentPercentage2;
      TextView tvPresentPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPercentage2 == null) {
        break missingId;
      }

      id = R.id.tvPresentPercentage3;
      TextView tvPresentPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPercentage3 == null) {
        break missingId;
      }

      id = R.id.tvPresentValue;
      TextView tvPresentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentValue == null) {
        break missingId;
      }

      id = R.id.tvPresentValue2;
      TextView tvPresentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentValue2 == null) {
        break missingId;
      }

      id = R.id.tvPresentValue3;
      TextView tvPresentValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentValue3 == null) {
        break missingId;
      }

      // The target type here is AppCompatTextView, so a plain TextView under this ID fails with
      // ClassCastException.
      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalClasses1;
      TextView tvTotalClasses1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClasses1 == null) {
        break missingId;
      }

      id = R.id.tvTotalClasses2;
      TextView tvTotalClasses2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClasses2 == null) {
        break missingId;
      }

      id = R.id.tvTotalClassesValue;
      TextView tvTotalClassesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClassesValue == null) {
        break missingId;
      }

      id = R.id.tvTotalClassesValue2;
      TextView tvTotalClassesValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClassesValue2 == null) {
        break missingId;
      }

      // Last required lookup. After it, every local passed to the constructor is known to be
      // non-null.
      id = R.id.tvTotalClassesValue3;
      TextView tvTotalClassesValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClassesValue3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first parameter,
      // and relativeLayout is the same object, so both fields end up identical.
      return new AttendanceDetailsBinding((RelativeLayout) rootView, gvCalendar,
          binding_includeHeader, binding_includeTB, ivNext, ivPrevious, llDetails, llError, llNext,
          llPrevious, pbAbsent1, pbAbsent2, pbAbsent3, pbOther2, pbOther3, pbPresent1, pbPresent2,
          pbPresent3, relativeLayout, rl1, rl2, rl3, rlAttendance, tvAbsent, tvAbsent1, tvAbsent2,
          tvAbsentPercentage1, tvAbsentPercentage2, tvAbsentPercentage3, tvAbsentValue,
          tvAbsentValue2, tvAbsentValue3, tvMonth, tvMonthRange, tvOther, tvOther2,
          tvOtherPercentage2, tvOtherPercentage3, tvOtherValue2, tvOtherValue3, tvOverall,
          tvPresent, tvPresent1, tvPresent2, tvPresentPercentage1, tvPresentPercentage2,
          tvPresentPercentage3, tvPresentValue, tvPresentValue2, tvPresentValue3, tvStudentId,
          tvThisMonth, tvTotalClasses1, tvTotalClasses2, tvTotalClassesValue, tvTotalClassesValue2,
          tvTotalClassesValue3);
    }
    // Turns the numeric ID left by the failed lookup back into its full resource name, in the
    // package:type/entry form, so the message names the absent view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Nothing here catches it, so
    // it reaches the caller of bind or inflate directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
