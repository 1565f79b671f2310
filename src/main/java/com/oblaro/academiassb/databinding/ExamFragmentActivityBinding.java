/*
 * Holds typed references to the children of the exam_fragment_activity tree, including a nested
 * ToolbarBinding for the included toolbar. inflate produces the view and hands it to bind. bind
 * resolves each id in turn and hands the included layout to ToolbarBinding.bind. It throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Typed references to the views of the exam_fragment_activity layout: a toolbar over the frame
 * that holds one exam fragment.
 */
public final class ExamFragmentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Built from the include's root view, so its own fields are resolved by ToolbarBinding.bind, not
   * by this class.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Not a separate child: it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ExamFragmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull ToolbarBinding includeTB,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root; parent, when given,
    // only supplies layout parameters before the optional manual addView.
    View root = inflater.inflate(R.layout.exam_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFragmentActivityBinding bind(@NonNull View rootView) {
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

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The include is looked up as a plain View and then wrapped; an exception thrown from
      // ToolbarBinding.bind propagates out of this method unchanged, since only a break leads to
      // the error path below.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The root is taken directly rather than searched for by id, so no id is set and this step
      // cannot break out of the block.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ExamFragmentActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, frameLayout, binding_includeTB, rootLayout);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
