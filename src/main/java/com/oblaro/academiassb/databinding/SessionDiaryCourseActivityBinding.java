/*
 * Holds typed references to the views of the session_diary_course_activity layout: an app bar, a
 * content area, a shimmer container, a student-id text view and two included layouts, each wrapped
 * in its own binding object. Callers either inflate the layout through inflate, which then calls
 * bind, or pass an already inflated root to bind directly. bind resolves every view before the
 * constructor runs, so each public field is set once and is non-null afterwards. getRoot returns
 * the same ConstraintLayout that rootLayout refers to.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class SessionDiaryCourseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private so that instances come only from bind, which has already found every view.
   */
  private SessionDiaryCourseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and layout params declared on its root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done below so that
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.session_diary_course_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are looked up in this order and the first one not found decides the id named in the
      // exception, so with appBarLayout present and contentLayout missing the message names
      // contentLayout.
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

      id = R.id.includeRV;
      // The include is found as a plain View and then wrapped by RecyclerView4Binding.bind, which
      // resolves the views inside it.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // No lookup: rootLayout is the root itself, so rootLayout and getRoot() return the same
      // object; a root that is not a ConstraintLayout throws ClassCastException here instead of
      // the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new SessionDiaryCourseActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, binding_includeRV, binding_includeTB, rootLayout, shimmerViewContainer,
          tvStudentId);
    }
    // Runs only after a break, never after the return above; getResourceName turns the numeric id
    // kept in id back into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
