/*
 * Wraps an inflated myrequest_category_dialog layout with typed references to its three images and
 * three text views under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * finds each id below the root in a fixed order and builds the binding through the private
 * constructor, or throws naming the first id not found.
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

public final class MyrequestCategoryDialogBinding implements ViewBinding {
  /**
   * Root view as received by bind; all six public view fields are views found below it, never the
   * root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLeave;

  /**
   * Private, so bind is the only way to get an instance; its six view arguments are already known
   * to be non-null.
   */
  private MyrequestCategoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivArrowBack,
      @NonNull AppCompatImageView ivClose, @NonNull TextView titleTextView,
      @NonNull TextView tvCategory, @NonNull TextView tvLeave) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrowBack = ivArrowBack;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvCategory = tvCategory;
    this.tvLeave = tvLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrequestCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrequestCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not given to the inflater for attaching; it only supplies LayoutParams, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.myrequest_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrequestCategoryDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      AppCompatImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      return new MyrequestCategoryDialogBinding((LinearLayout) rootView, ivArrow1, ivArrowBack,
          ivClose, titleTextView, tvCategory, tvLeave);
    }
    // If ivClose is absent, the two arrow lookups pass, id still holds R.id.ivClose, and the
    // NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
