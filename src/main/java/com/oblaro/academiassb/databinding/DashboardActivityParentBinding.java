/*
 * Binds dashboard_activity_parent to a holder of the root plus twelve typed view references.
 * inflate creates the tree from the layout and hands its root to bind. bind looks up each required
 * view by id in a fixed order and stops at the first one absent, throwing with that id's resource
 * name. On success every field is final and non-null, so callers use them directly with no further
 * lookups.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CustomNavigationView;

public final class DashboardActivityParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAcademyLocation;

  /**
   * Not found by id: this is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final CustomNavigationView navView;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SuperStateView superStateView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAcademyLocationName;

  @NonNull
  public final AppCompatImageView vaButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * argument order must match the call at the end of bind.
   */
  private DashboardActivityParentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivAcademyLocation, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout ll1, @NonNull CustomNavigationView navView,
      @NonNull RecyclerView rvModules, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SuperStateView superStateView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvAcademyLocationName, @NonNull AppCompatImageView vaButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.ivAcademyLocation = ivAcademyLocation;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.navView = navView;
    this.rvModules = rvModules;
    this.shimmerViewContainer = shimmerViewContainer;
    this.superStateView = superStateView;
    this.swipeContainer = swipeContainer;
    this.tvAcademyLocationName = tvAcademyLocationName;
    this.vaButton = vaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but false, so it builds layout params for that parent
    // without adding the view; addView below attaches on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dashboard_activity_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Each lookup assigns id before searching, so after a break id still names the view that was
    // missing. For example, if nav_view is absent, appBarLayout through ll1 succeed and the error
    // reports nav_view's resource name.
    missingId: {
      id = com.oblaro.academiassb.R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, and
      // returns null when no view with this id is present.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.ivAcademyLocation;
      ImageView ivAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAcademyLocation == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because the child search does not test the
      // root itself. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = com.oblaro.academiassb.R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.nav_view;
      CustomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.rvModules;
      RecyclerView rvModules = ViewBindings.findChildViewById(rootView, id);
      if (rvModules == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.superStateView;
      SuperStateView superStateView = ViewBindings.findChildViewById(rootView, id);
      if (superStateView == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvAcademyLocationName;
      TextView tvAcademyLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocationName == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.vaButton;
      AppCompatImageView vaButton = ViewBindings.findChildViewById(rootView, id);
      if (vaButton == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null views, so every field of the new binding
      // is set.
      return new DashboardActivityParentBinding((LinearLayout) rootView, appBarLayout, drawerLayout,
          ivAcademyLocation, linearLayout, ll1, navView, rvModules, shimmerViewContainer,
          superStateView, swipeContainer, tvAcademyLocationName, vaButton);
    }
    // Thrown instead of returning a partly filled binding; the message carries the resource name
    // of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
