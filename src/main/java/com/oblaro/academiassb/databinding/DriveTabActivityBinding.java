/*
 * Binds the drive_tab_activity layout, whose ConstraintLayout root holds an AppBarLayout, a
 * TabLayout, an included toolbar layout, a divider view and a FrameLayout. inflate builds the tree
 * and passes its root to bind. bind finds each child by id in a fixed order and wraps the included
 * toolbar in a ToolbarBinding. It throws a NullPointerException naming the first id it cannot
 * find. The root is exposed both through getRoot and as rootConstraint.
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
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiassb.R;

public final class DriveTabActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so any widget carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Binding for the included toolbar layout, built from the view found under R.id.includeTB.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TabLayout tabLayout;

  private DriveTabActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull FrameLayout frameLayout, @NonNull ToolbarBinding includeTB,
      @NonNull ConstraintLayout rootConstraint, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.includeTB = includeTB;
    this.rootConstraint = rootConstraint;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned rather than parent; attaching
    // happens below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.drive_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveTabActivityBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error path after the labeled block can name the view
    // that was absent.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks its own required views and can throw for an id inside the
      // toolbar layout.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // Taken from the root by cast, not by id, so it never triggers the missing-id error. A
      // non-ConstraintLayout root throws a ClassCastException instead.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new DriveTabActivityBinding((ConstraintLayout) rootView, appBarLayout, contentLayout,
          divider, frameLayout, binding_includeTB, rootConstraint, tabLayout);
    }
    // Reached only via a break, with id left at the failed lookup. For example, a missing tab
    // strip produces a message ending in the resource name of R.id.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
