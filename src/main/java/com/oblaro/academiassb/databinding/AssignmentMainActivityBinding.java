/*
 * Binds the views of the assignment_main_activity layout to typed fields. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds each required child by id, wraps the
 * included toolbar view in a ToolbarBinding and hands everything to the private constructor. Only
 * bind calls that constructor, and only after every lookup returned a view, so each public field
 * is non-null in any instance. A missing view ends in a NullPointerException naming its id
 * instead.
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

import com.cipolat.superstateview.SuperStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CustomViewPager;

public final class AssignmentMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SuperStateView superStateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private AssignmentMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull ToolbarBinding includeTB,
      @NonNull ConstraintLayout rootLayout, @NonNull SuperStateView superStateView,
      @NonNull TabLayout tabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.superStateView = superStateView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching in the inflater would make it return the
    // parent, and bind must receive the layout's own root. The parent still serves to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.assignment_main_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentMainActivityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id at the first view not found. The lookups run in a fixed
    // order, so with several views missing only the earliest is reported.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The include is located as a plain View and then bound as a ToolbarBinding, so its inner
      // views are reached through includeTB.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.superStateView;
      SuperStateView superStateView = ViewBindings.findChildViewById(rootView, id);
      if (superStateView == null) {
        break missingId;
      }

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

      return new AssignmentMainActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentLayout, divider, binding_includeTB, rootLayout, superStateView, tabLayout,
          viewPager);
    }
    // Example: with contentLayout absent, id still holds R.id.contentLayout, and the message ends
    // with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
