/*
 * Wraps the exam_main_activity tree, holding the app bar, the content container, the tab strip, a
 * CustomViewPager and a nested ToolbarBinding for the included toolbar. bind walks the ids in a
 * fixed order and wraps the include through ToolbarBinding.bind. It builds the object only after
 * every lookup has returned a view. Otherwise it throws a NullPointerException whose message
 * carries the missing id's resource name.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CustomViewPager;

/**
 * Typed references to the views of the exam_main_activity layout: the toolbar and the tabs over
 * the pages of the result report and the exam documents.
 */
public final class ExamMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Alias of rootView rather than a distinct child, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as CustomViewPager, so the view at this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ExamMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ToolbarBinding includeTB, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither given a parent nor attached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach so that it returns the layout root instead of parent; the
    // optional addView below performs the attach.
    View root = inflater.inflate(R.layout.exam_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id set to the failing lookup; the order is appBarLayout,
    // contentLayout, includeTB, tabLayout, viewPager, so an earlier absence hides a later one.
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

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // Assigned from the root without a lookup, so this step never sets id or breaks.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ExamMainActivityBinding((ConstraintLayout) rootView, appBarLayout, contentLayout,
          binding_includeTB, rootLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
