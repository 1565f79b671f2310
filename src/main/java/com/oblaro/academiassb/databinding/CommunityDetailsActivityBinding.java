/*
 * Holds typed references to the views of the community_details_activity layout so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * finds each required child by id in a fixed order and builds the object only when all of them are
 * present. The first absent view aborts with an exception naming its id. The root must be a
 * ConstraintLayout, since it is cast to one and also stored as rootCL, and the included toolbar
 * view is wrapped by ToolbarBinding before it is stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class CommunityDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View div1;

  @NonNull
  public final ConstraintLayout doeBlock;

  @NonNull
  public final ConstraintLayout dojBlock;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ConstraintLayout insideCardCL;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvDOE;

  @NonNull
  public final TextView tvDOE1;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvDOJ1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private so instances only come from bind, which has already checked every argument for null.
   */
  private CommunityDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ConstraintLayout contentCL, @NonNull ConstraintLayout contentLayout,
      @NonNull View div1, @NonNull ConstraintLayout doeBlock, @NonNull ConstraintLayout dojBlock,
      @NonNull ToolbarBinding includeTB, @NonNull ConstraintLayout insideCardCL,
      @NonNull AppCompatImageView ivEdit, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout rootCL, @NonNull TextView tvCommunityName,
      @NonNull TextView tvCommunityName1, @NonNull TextView tvDOE, @NonNull TextView tvDOE1,
      @NonNull TextView tvDOJ, @NonNull TextView tvDOJ1, @NonNull TextView tvRemark,
      @NonNull TextView tvRemark1, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.contentCL = contentCL;
    this.contentLayout = contentLayout;
    this.div1 = div1;
    this.doeBlock = doeBlock;
    this.dojBlock = dojBlock;
    this.includeTB = includeTB;
    this.insideCardCL = insideCardCL;
    this.ivEdit = ivEdit;
    this.nestedScroll = nestedScroll;
    this.rootCL = rootCL;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvDOE = tvDOE;
    this.tvDOE1 = tvDOE1;
    this.tvDOJ = tvDOJ;
    this.tvDOJ1 = tvDOJ1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so root is the layout's own top
    // view rather than the parent, which lets bind search from it while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.community_details_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static CommunityDetailsActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    // Each view is looked up in field order, and the first one found missing ends the search, so a
    // layout missing both ivEdit and tvDOE reports only ivEdit.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none match.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.contentCL;
      ConstraintLayout contentCL = ViewBindings.findChildViewById(rootView, id);
      if (contentCL == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.div1;
      // Typed as plain View, so any view type carrying this id passes the check.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.doeBlock;
      ConstraintLayout doeBlock = ViewBindings.findChildViewById(rootView, id);
      if (doeBlock == null) {
        break missingId;
      }

      id = R.id.dojBlock;
      ConstraintLayout dojBlock = ViewBindings.findChildViewById(rootView, id);
      if (dojBlock == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; any checks on its children belong to
      // ToolbarBinding.bind, which can fail on its own.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.insideCardCL;
      ConstraintLayout insideCardCL = ViewBindings.findChildViewById(rootView, id);
      if (insideCardCL == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root of any other type fails here with
      // ClassCastException instead of the missing-id exception.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCommunityName1;
      TextView tvCommunityName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName1 == null) {
        break missingId;
      }

      id = R.id.tvDOE;
      TextView tvDOE = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE == null) {
        break missingId;
      }

      id = R.id.tvDOE1;
      TextView tvDOE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE1 == null) {
        break missingId;
      }

      id = R.id.tvDOJ;
      TextView tvDOJ = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ == null) {
        break missingId;
      }

      id = R.id.tvDOJ1;
      TextView tvDOJ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only when all checks passed; rootView and rootCL receive the same object.
      return new CommunityDetailsActivityBinding((ConstraintLayout) rootView, appBarLayout,
          cardPersonalDetails, contentCL, contentLayout, div1, doeBlock, dojBlock,
          binding_includeTB, insideCardCL, ivEdit, nestedScroll, rootCL, tvCommunityName,
          tvCommunityName1, tvDOE, tvDOE1, tvDOJ, tvDOJ1, tvRemark, tvRemark1, tvStudentId);
    }
    // id still holds the failing lookup's id; getResourceName turns it into the package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
