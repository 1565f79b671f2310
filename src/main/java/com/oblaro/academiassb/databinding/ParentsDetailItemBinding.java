/*
 * Wraps an inflated parents_detail_item tree and gives final fields for its two
 * AppCompatImageViews, two LinearLayouts and its TextViews. inflate produces the tree and hands it
 * to bind, and bind can also be used on an existing root. bind looks each id up beneath the root
 * and throws for the first one that is absent. Otherwise it builds the object with the root cast
 * to LinearLayout.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.parents_detail_item.
 */
public final class ParentsDetailItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same root view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivParent;

  /**
   * llTop and llUserCode are looked up by id like the other children, so they must exist in the
   * layout even if no caller uses them.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserCode;

  @NonNull
  public final TextView tvParentEmail;

  @NonNull
  public final TextView tvParentMobile;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserCode1;

  /**
   * Called only from bind. Arguments of the same type are told apart only by position, so the call
   * in bind must keep this order.
   */
  private ParentsDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivParent,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llUserCode,
      @NonNull TextView tvParentEmail, @NonNull TextView tvParentMobile,
      @NonNull TextView tvParentName, @NonNull TextView tvRelationship,
      @NonNull TextView tvUserCode, @NonNull TextView tvUserCode1) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivParent = ivParent;
    this.llTop = llTop;
    this.llUserCode = llUserCode;
    this.tvParentEmail = tvParentEmail;
    this.tvParentMobile = tvParentMobile;
    this.tvParentName = tvParentName;
    this.tvRelationship = tvRelationship;
    this.tvUserCode = tvUserCode;
    this.tvUserCode1 = tvUserCode1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static ParentsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind, while a non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.parents_detail_item, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentsDetailItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value outlives the break.
    int id;
    missingId: {
      id = R.id.ivHelp;
      // The generic result is cast to AppCompatImageView on assignment; another view class under
      // ivHelp throws ClassCastException here.
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivParent;
      AppCompatImageView ivParent = ViewBindings.findChildViewById(rootView, id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUserCode;
      LinearLayout llUserCode = ViewBindings.findChildViewById(rootView, id);
      if (llUserCode == null) {
        break missingId;
      }

      id = R.id.tvParentEmail;
      TextView tvParentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvParentEmail == null) {
        break missingId;
      }

      id = R.id.tvParentMobile;
      TextView tvParentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvParentMobile == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tvUserCode1;
      TextView tvUserCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode1 == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast here, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new ParentsDetailItemBinding((LinearLayout) rootView, ivHelp, ivParent, llTop,
          llUserCode, tvParentEmail, tvParentMobile, tvParentName, tvRelationship, tvUserCode,
          tvUserCode1);
    }
    // If tvParentEmail was the first id not found, id still holds it and the message ends in
    // id/tvParentEmail; the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
