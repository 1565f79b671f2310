/*
 * Binds dashboard_activity_student to a holder of the root plus twelve typed view references, the
 * same set that DashboardActivityParentBinding holds. inflate builds the tree from the layout and
 * passes its root to bind. bind resolves each required id in turn and aborts at the first one that
 * cannot be found. The result exposes final, non-null fields, so screens use these views without
 * repeated lookups.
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

public final class DashboardActivityStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAcademyLocation;

  /**
   * Holds the root view, not a separate child, so it is the same object that getRoot returns.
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
   * Private so that only bind can create an instance, and only once every lookup has succeeded.
   * Parameters are positional: reordering them here without changing bind would swap views of the
   * same type, such as the two LinearLayouts.
   */
  private DashboardActivityStudentBinding(@NonNull LinearLayout rootView,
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
  public static DashboardActivityStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params; the view is added to it below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dashboard_activity_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityStudentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The labelled block gives one exit for all failures. A break skips the return, and id still
    // holds the identifier of the lookup that failed.
    missingId: {
      id = com.oblaro.academiassb.R.id.appBarLayout;
      // Looks only at views below rootView and yields null when the id is absent from the inflated
      // tree.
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

      // Taken from the root by cast instead of by id lookup, because the child search skips the
      // root's own id. A root that is not a LinearLayout causes ClassCastException here.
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

      // Only success path: every required view was found, and the root is cast again for the
      // rootView field.
      return new DashboardActivityStudentBinding((LinearLayout) rootView, appBarLayout, drawerLayout,
          ivAcademyLocation, linearLayout, ll1, navView, rvModules, shimmerViewContainer,
          superStateView, swipeContainer, tvAcademyLocationName, vaButton);
    }
    // Turns the failed id into its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
