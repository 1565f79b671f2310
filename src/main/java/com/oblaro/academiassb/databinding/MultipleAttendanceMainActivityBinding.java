/*
 * Gives typed access to the views of the multiple_attendance_main_activity layout, which is rooted
 * at a ConstraintLayout. The views include the app bar and a nested binding for the included
 * toolbar. Callers inflate through either inflate method or pass an inflated root to bind. bind
 * resolves each required view below that root in order and either builds the binding or throws for
 * the first ID it did not find. All references are final, so a binding reflects exactly the tree
 * it was created from.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Binding for multiple_attendance_main_activity: the toolbar and one row per attendance type.
 */
public final class MultipleAttendanceMainActivityBinding implements ViewBinding {
  /**
   * The same object as rootLayout. getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A binding for the included toolbar rather than a view. Its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llCourseWise;

  @NonNull
  public final LinearLayout llProgramWise;

  @NonNull
  public final LinearLayout llSessionWise;

  /**
   * Not looked up by ID. bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCourseWise;

  @NonNull
  public final TextView tvProgramWise;

  @NonNull
  public final TextView tvSessionWise;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Only bind calls this. Three LinearLayouts and three TextViews sit next to each other in the
   * parameter list, so a swapped order would compile yet bind the wrong views.
   */
  private MultipleAttendanceMainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull
      AppBarLayout appBarLayout, @NonNull LinearLayout contentLayout, @NonNull ToolbarBinding
      includeTB, @NonNull LinearLayout llCourseWise, @NonNull LinearLayout llProgramWise, @NonNull
      LinearLayout llSessionWise, @NonNull ConstraintLayout rootLayout, @NonNull TextView
      tvCourseWise, @NonNull TextView tvProgramWise, @NonNull TextView tvSessionWise, @NonNull
      AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeTB = includeTB;
    this.llCourseWise = llCourseWise;
    this.llProgramWise = llProgramWise;
    this.llSessionWise = llSessionWise;
    this.rootLayout = rootLayout;
    this.tvCourseWise = tvCourseWise;
    this.tvProgramWise = tvProgramWise;
    this.tvSessionWise = tvSessionWise;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAttendanceMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAttendanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the layout params,
    // and the addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_attendance_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAttendanceMainActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which the error below reports.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Found as a plain View and passed to ToolbarBinding.bind, which builds the nested binding
      // from the included layout's root.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llCourseWise;
      LinearLayout llCourseWise = ViewBindings.findChildViewById(rootView, id);
      if (llCourseWise == null) {
        break missingId;
      }

      id = R.id.llProgramWise;
      LinearLayout llProgramWise = ViewBindings.findChildViewById(rootView, id);
      if (llProgramWise == null) {
        break missingId;
      }

      id = R.id.llSessionWise;
      LinearLayout llSessionWise = ViewBindings.findChildViewById(rootView, id);
      if (llSessionWise == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException before the
      // four remaining views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCourseWise;
      TextView tvCourseWise = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseWise == null) {
        break missingId;
      }

      id = R.id.tvProgramWise;
      TextView tvProgramWise = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramWise == null) {
        break missingId;
      }

      id = R.id.tvSessionWise;
      TextView tvSessionWise = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionWise == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      // This field is typed AppCompatTextView, so a view under this ID that is not an
      // AppCompatTextView fails here with a ClassCastException rather than the missing-view error.
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new MultipleAttendanceMainActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, binding_includeTB, llCourseWise, llProgramWise, llSessionWise, rootLayout,
          tvCourseWise, tvProgramWise, tvSessionWise, tvStudentId);
    }
    // Turns the ID into its resource name. For example, a missing llSessionWise yields a message
    // ending in id/llSessionWise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
