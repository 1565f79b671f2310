/*
 * Keeps direct references to the views of the my_committee_detail_activity layout so callers can
 * reach them without looking them up again. inflate builds the layout and hands its root to bind,
 * or a caller can call bind directly on a view tree that already exists. bind looks up each
 * required child by id in a fixed order and builds an instance only when every lookup succeeds.
 * The first id it cannot find stops the search and is reported by name in a NullPointerException.
 * The included toolbar is wrapped in its own ToolbarBinding, and rootView and root refer to the
 * same outermost ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Every field is final and set once in the private constructor, so the set of references cannot
 * change after bind returns, though the views they point to remain ordinary mutable views in the
 * inflated hierarchy.
 */
public final class MyCommitteeDetailActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and bind stores the same object in the
   * public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This holds a nested binding rather than a raw View, so the included layout's own children are
   * reached through this field and not through this class.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator1;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator2;

  @NonNull
  public final ConstraintLayout rlAcademyLocation;

  @NonNull
  public final ConstraintLayout rlCommitteeDetails;

  @NonNull
  public final ConstraintLayout rlParticipants;

  /**
   * This view is not looked up by id: bind fills it by casting rootView, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAcademyLocation1;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCommitteeDetails1;

  @NonNull
  public final TextView tvCommitteeName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvParticipants1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * The constructor is private, so instances come only from bind, which passes a view for every
   * argument only after checking that none of them is null.
   */
  private MyCommitteeDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull ConstraintLayout contentLayout,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull AppCompatImageView ivHeaderIndicator1,
      @NonNull AppCompatImageView ivHeaderIndicator2,
      @NonNull ConstraintLayout rlAcademyLocation,
      @NonNull ConstraintLayout rlCommitteeDetails, @NonNull ConstraintLayout rlParticipants,
      @NonNull ConstraintLayout root, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvAcademyLocation1, @NonNull TextView tvArrow,
      @NonNull TextView tvCommitteeDetails1, @NonNull TextView tvCommitteeName,
      @NonNull TextView tvCount, @NonNull TextView tvCount2, @NonNull TextView tvParticipants1,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.contentLayout = contentLayout;
    this.includeTB = includeTB;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.ivHeaderIndicator1 = ivHeaderIndicator1;
    this.ivHeaderIndicator2 = ivHeaderIndicator2;
    this.rlAcademyLocation = rlAcademyLocation;
    this.rlCommitteeDetails = rlCommitteeDetails;
    this.rlParticipants = rlParticipants;
    this.root = root;
    this.swipeContainer = swipeContainer;
    this.tvAcademyLocation1 = tvAcademyLocation1;
    this.tvArrow = tvArrow;
    this.tvCommitteeDetails1 = tvCommitteeDetails1;
    this.tvCommitteeName = tvCommitteeName;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvParticipants1 = tvParticipants1;
    this.tvStudentId = tvStudentId;
  }

  /**
   * Returns the view that all the other views were found under; it is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is built detached and its root gets no layout params from a
   * container.
   */
  @NonNull
  public static MyCommitteeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's layout params, and attachToParent decides whether the
   * root is also added to that parent.
   */
  @NonNull
  public static MyCommitteeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root and not the
    // parent; bind needs that root to search from.
    View root = inflater.inflate(R.layout.my_committee_detail_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; the method either returns a
   * binding with every view present or throws.
   */
  @NonNull
  public static MyCommitteeDetailActivityBinding bind(@NonNull View rootView) {
    // This always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is taken by a cast further down.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // The include is first found as a plain View, because its type is decided by the included
      // layout.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding looks up the included layout's views relative to the include's root, not
      // relative to this layout's root.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator1;
      AppCompatImageView ivHeaderIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator2;
      AppCompatImageView ivHeaderIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator2 == null) {
        break missingId;
      }

      id = R.id.rlAcademyLocation;
      ConstraintLayout rlAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlAcademyLocation == null) {
        break missingId;
      }

      id = R.id.rlCommitteeDetails;
      ConstraintLayout rlCommitteeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCommitteeDetails == null) {
        break missingId;
      }

      id = R.id.rlParticipants;
      ConstraintLayout rlParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rlParticipants == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before the remaining lookups, so such a root fails here rather than with a missing-id
      // message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocation1;
      TextView tvAcademyLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation1 == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCommitteeDetails1;
      TextView tvCommitteeDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeDetails1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName;
      TextView tvCommitteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvParticipants1;
      TextView tvParticipants1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The fields are filled in the same order as the lookups; rootView is cast again here for
      // the private root field.
      return new MyCommitteeDetailActivityBinding((ConstraintLayout) rootView, appBarLayout, card1,
          card2, card3, contentLayout, binding_includeTB, ivHeaderIndicator, ivHeaderIndicator1,
          ivHeaderIndicator2, rlAcademyLocation, rlCommitteeDetails, rlParticipants, root,
          swipeContainer, tvAcademyLocation1, tvArrow, tvCommitteeDetails1, tvCommitteeName, tvCount,
          tvCount2, tvParticipants1, tvStudentId);
    }
    // For example, if tvArrow is absent, every earlier lookup has already succeeded, id still
    // equals R.id.tvArrow, and getResourceName turns that number into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
