/*
 * Wraps the views of the drive_main_activity layout in typed, non-null fields, so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or they call bind on a tree that is already inflated. bind looks up
 * each required child by id in a fixed order. At the first child it cannot find, it throws a
 * NullPointerException that names that id. The two included layouts are wrapped in their own
 * binding objects, and the root is exposed twice, through getRoot and as rootLayout.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiassb.widgets.floatingbuttonmenu.FloatingActionMenu;

public final class DriveMainActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton fabSBD;

  @NonNull
  public final FloatingActionButton fabSBN;

  @NonNull
  public final FloatingActionMenu fabSort;

  /**
   * Binding for the included list layout, built by RecyclerView4Binding.bind on the view found
   * under R.id.includeRV.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Taken from the root by cast, not by lookup, so it can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private DriveMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FloatingActionButton fabSBD, @NonNull FloatingActionButton fabSBN,
      @NonNull FloatingActionMenu fabSort, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvItemCount,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.fabSBD = fabSBD;
    this.fabSBN = fabSBN;
    this.fabSort = fabSort;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvItemCount = tvItemCount;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have nothing to build LayoutParams
    // against, so the caller must size the root itself when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. parent only supplies LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.drive_main_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveMainActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can name the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path below; reaching
    // the return inside means every required view was found.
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

      id = R.id.fabSBD;
      FloatingActionButton fabSBD = ViewBindings.findChildViewById(rootView, id);
      if (fabSBD == null) {
        break missingId;
      }

      id = R.id.fabSBN;
      FloatingActionButton fabSBN = ViewBindings.findChildViewById(rootView, id);
      if (fabSBN == null) {
        break missingId;
      }

      id = R.id.fabSort;
      FloatingActionMenu fabSort = ViewBindings.findChildViewById(rootView, id);
      if (fabSort == null) {
        break missingId;
      }

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The nested bind does its own missing-view checks, so it can throw for an id inside the
      // included layout.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new DriveMainActivityBinding((ConstraintLayout) rootView, appBarLayout, contentLayout,
          fabSBD, fabSBN, fabSort, binding_includeRV, binding_includeTB, rootLayout,
          shimmerViewContainer, tvItemCount, tvStudentId);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, if fabSort is
    // absent, the message ends with the resource name of R.id.fabSort in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
