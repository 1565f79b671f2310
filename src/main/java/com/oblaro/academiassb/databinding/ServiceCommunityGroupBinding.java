/*
 * Holds typed references to the views of the service_community_group layout, so callers never
 * search the tree by id themselves. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child by id, wraps the two included layouts in their own
 * binding classes, and hands everything to the private constructor. If a required child is absent,
 * bind stops at the first one it checks and throws a NullPointerException naming that resource.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot().
 */
public final class ServiceCommunityGroupBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it and the root field points
   * to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a binding for the included layout, not a raw view, so the include's children are
   * reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final AppCompatImageView icArrow1;

  @NonNull
  public final AppCompatImageView icArrow2;

  /**
   * The toolbar include is wrapped in its own binding the same way as emptyLayout.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout llMyCommittees;

  @NonNull
  public final ConstraintLayout llMyCommunity;

  /**
   * bind fills this by casting rootView rather than by a child lookup, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvMyCommittees;

  @NonNull
  public final TextView tvMyCommunities;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private ServiceCommunityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull EmptyLayoutBinding emptyLayout,
      @NonNull AppCompatImageView icArrow1, @NonNull AppCompatImageView icArrow2,
      @NonNull ToolbarBinding includeTB, @NonNull ConstraintLayout layoutEmpty,
      @NonNull ConstraintLayout llMyCommittees, @NonNull ConstraintLayout llMyCommunity,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scroll,
      @NonNull TextView tvMyCommittees, @NonNull TextView tvMyCommunities,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.icArrow1 = icArrow1;
    this.icArrow2 = icArrow2;
    this.includeTB = includeTB;
    this.layoutEmpty = layoutEmpty;
    this.llMyCommittees = llMyCommittees;
    this.llMyCommunity = llMyCommunity;
    this.root = root;
    this.scroll = scroll;
    this.tvMyCommittees = tvMyCommittees;
    this.tvMyCommunities = tvMyCommunities;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater, because inflating with attach set to true returns
    // the parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.service_community_group, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommunityGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything EmptyLayoutBinding.bind throws takes precedence
      // over a missing view further down.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.icArrow1;
      AppCompatImageView icArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (icArrow1 == null) {
        break missingId;
      }

      id = R.id.icArrow2;
      AppCompatImageView icArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (icArrow2 == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.llMyCommittees;
      ConstraintLayout llMyCommittees = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommittees == null) {
        break missingId;
      }

      id = R.id.llMyCommunity;
      ConstraintLayout llMyCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommunity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the earlier
      // lookups have already passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvMyCommittees;
      TextView tvMyCommittees = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommittees == null) {
        break missingId;
      }

      id = R.id.tvMyCommunities;
      TextView tvMyCommunities = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommunities == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded.
      return new ServiceCommunityGroupBinding((ConstraintLayout) rootView, appBarLayout,
          contentContainer, contentLayout, binding_emptyLayout, icArrow1, icArrow2,
          binding_includeTB, layoutEmpty, llMyCommittees, llMyCommunity, root, scroll,
          tvMyCommittees, tvMyCommunities, tvStudentId);
    }
    // id still holds the value assigned just before the failing lookup. For example, if only
    // scroll is absent, every earlier check passes and the message names the scroll id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
