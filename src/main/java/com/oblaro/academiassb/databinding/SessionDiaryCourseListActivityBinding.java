/*
 * Binds the views of the session_diary_course_list_activity layout into final fields: an app bar,
 * a content area, a student-id text view and three included layouts, each wrapped in its own
 * binding class. inflate builds the hierarchy and passes its root to bind. bind looks up each
 * child by id, wraps the three includes, and only then calls the private constructor, so either
 * every field is set or an exception is thrown. rootConstraint and the private root field refer to
 * the same view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class SessionDiaryCourseListActivityBinding implements ViewBinding {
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
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Only bind calls this, after confirming that each argument was found.
   */
  private SessionDiaryCourseListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull HeaderDetailBinding includeHeader, @NonNull RecyclerView1Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull ConstraintLayout rootConstraint,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeHeader = includeHeader;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.rootConstraint = rootConstraint;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryCourseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; layout params on the root element are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.session_diary_course_list_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The raw include view is handed to HeaderDetailBinding.bind, which resolves the views
      // inside it; the resulting binding, not the raw view, is what the field holds.
      HeaderDetailBinding binding_includeHeader = HeaderDetailBinding.bind(includeHeader);

      // Lookups run in field order, so if includeHeader is found but includeRV is not, id is left
      // as R.id.includeRV and the exception names includeRV.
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

      // Not looked up: rootConstraint is rootView cast, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new SessionDiaryCourseListActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, binding_includeHeader, binding_includeRV, binding_includeTB,
          rootConstraint, tvStudentId);
    }
    // The message carries the full resource name, such as com.oblaro.academiassb:id/tvStudentId,
    // of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName converts the kept numeric id into the name
    // carried by this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
