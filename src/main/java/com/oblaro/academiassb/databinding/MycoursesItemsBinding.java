/*
 * Binds the views of a single course entry, rooted at a ConstraintLayout, into public final
 * fields. inflate turns the layout into a view tree and passes it to bind. bind resolves twelve
 * child views in declaration order and builds the binding only when all of them are present. A
 * missing view aborts with a NullPointerException naming its resource, so a layout that drops or
 * renames one of these ids fails at bind time rather than later as a null field.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class MycoursesItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type callers must expect for the entry's
   * top-level view.
   */
  private final ConstraintLayout rootView;

  public final CardView cardPersonalDetails;

  public final ConstraintLayout clCredits;

  public final AppCompatImageView ivCourse;

  public final AppCompatImageView ivHeaderIndicator;

  public final ConstraintLayout layoutCourseDetails;

  public final TextView tvCourseCode;

  public final TextView tvCourseCode1;

  public final TextView tvCourseName;

  public final TextView tvCredits;

  public final TextView tvCredits1;

  public final TextView tvFacultyName;

  public final TextView tvFacultyName1;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private MycoursesItemsBinding(ConstraintLayout rootView,
      CardView cardPersonalDetails, ConstraintLayout clCredits,
      AppCompatImageView ivCourse, AppCompatImageView ivHeaderIndicator,
      ConstraintLayout layoutCourseDetails, TextView tvCourseCode,
      TextView tvCourseCode1, TextView tvCourseName, TextView tvCredits,
      TextView tvCredits1, TextView tvFacultyName,
      TextView tvFacultyName1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.clCredits = clCredits;
    this.ivCourse = ivCourse;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.layoutCourseDetails = layoutCourseDetails;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseCode1 = tvCourseCode1;
    this.tvCourseName = tvCourseName;
    this.tvCredits = tvCredits;
    this.tvCredits1 = tvCredits1;
    this.tvFacultyName = tvFacultyName;
    this.tvFacultyName1 = tvFacultyName1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MycoursesItemsBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static MycoursesItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when a parent is given it only supplies layout params,
    // and the addView below does the attaching. Passing attachToParent as true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.mycourses_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MycoursesItemsBinding bind(View rootView) {
    // Holds the id of whichever lookup is in progress, so the error path can report it.
    int id;
    // Each successful lookup continues to the next one; a single break leaves the block and
    // reaches the throw below.
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.clCredits;
      ConstraintLayout clCredits = ViewBindings.findChildViewById(rootView, id);
      if (clCredits == null) {
        break missingId;
      }

      id = R.id.ivCourse;
      AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.layoutCourseDetails;
      ConstraintLayout layoutCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseDetails == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      TextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      // tvCourseCode1, tvCredits1 and tvFacultyName1 are looked up under their own ids, separate
      // from their unsuffixed counterparts, so the layout must declare both ids of each pair.
      id = R.id.tvCourseCode1;
      TextView tvCourseCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode1 == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tvCredits1;
      TextView tvCredits1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits1 == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though
      // every child was found.
      return new MycoursesItemsBinding((ConstraintLayout) rootView, cardPersonalDetails, clCredits,
          ivCourse, ivHeaderIndicator, layoutCourseDetails, tvCourseCode, tvCourseCode1,
          tvCourseName, tvCredits, tvCredits1, tvFacultyName, tvFacultyName1);
    }
    // getResourceName turns the integer id into its qualified resource name for the message; a
    // missing clCredits, for instance, is reported by the name of R.id.clCredits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
