/*
 * Gives typed access to the assignment_course_list_activity layout, including three nested
 * bindings for the header, recycler and toolbar includes alongside its own app bar, content area,
 * filter icon and student id label. inflate creates the tree and hands its root to bind. bind
 * walks the children in a fixed order, turns each found include into its own binding on the spot,
 * and stops at the first id it cannot find, raising an exception that names it. rootConstraint and
 * getRoot() return the same root object.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class AssignmentCourseListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HeaderDetailBinding includeHeader;

  @NonNull
  public final RecyclerView1Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private: a binding is built only after bind has resolved every view, and its fields never
   * change afterwards.
   */
  private AssignmentCourseListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull HeaderDetailBinding includeHeader, @NonNull RecyclerView1Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivFilter,
      @NonNull ConstraintLayout rootConstraint, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeHeader = includeHeader;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.ivFilter = ivFilter;
    this.rootConstraint = rootConstraint;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCourseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root, not the parent; the
    // manual addView covers attachToParent and needs parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.assignment_course_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseListActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // All three includes are handled alike: the lookup proves the include exists, and the nested
      // bind then enforces the included layout's own required views, throwing its own exception if
      // one is absent.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      HeaderDetailBinding binding_includeHeader = HeaderDetailBinding.bind(includeHeader);

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView1Binding binding_includeRV = RecyclerView1Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Taken from the root directly, so this step cannot fail; a root that is not a
      // ConstraintLayout fails at this cast.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new AssignmentCourseListActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, binding_includeHeader, binding_includeRV, binding_includeTB, ivFilter,
          rootConstraint, tvStudentId);
    }
    // Example: if includeRV is missing, the break leaves id as R.id.includeRV, so the header
    // binding is already built, the toolbar and later lookups are skipped, and the message names
    // includeRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
