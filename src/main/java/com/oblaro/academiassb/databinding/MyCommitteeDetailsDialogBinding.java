/*
 * Keeps references to the views of the my_committee_details_dialog layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind looks up a close icon,
 * a title and six pairs of text views, each pair being a name with a twin suffixed 1, in a fixed
 * order. It either returns an instance holding all of them or throws a NullPointerException naming
 * the first id it could not find.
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
 * Every field is final and set only through the private constructor, so a caller can rely on each
 * reference being non-null.
 */
public final class MyCommitteeDetailsDialogBinding implements ViewBinding {
  /**
   * This is the outermost LinearLayout; getRoot returns it, and unlike the other fields it is not
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCommitteeCode;

  @NonNull
  public final TextView tvCommitteeCode1;

  @NonNull
  public final TextView tvCommitteeCoordinator;

  @NonNull
  public final TextView tvCommitteeCoordinator1;

  @NonNull
  public final TextView tvCommitteeName;

  @NonNull
  public final TextView tvCommitteeName1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDate1;

  /**
   * The constructor is private so that only bind, after checking each lookup, can create an
   * instance.
   */
  private MyCommitteeDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView titleTextView,
      @NonNull TextView tvCommitteeCode, @NonNull TextView tvCommitteeCode1,
      @NonNull TextView tvCommitteeCoordinator, @NonNull TextView tvCommitteeCoordinator1,
      @NonNull TextView tvCommitteeName, @NonNull TextView tvCommitteeName1,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription1,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDate1, @NonNull TextView tvToDate,
      @NonNull TextView tvToDate1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvCommitteeCode = tvCommitteeCode;
    this.tvCommitteeCode1 = tvCommitteeCode1;
    this.tvCommitteeCoordinator = tvCommitteeCoordinator;
    this.tvCommitteeCoordinator1 = tvCommitteeCoordinator1;
    this.tvCommitteeName = tvCommitteeName;
    this.tvCommitteeName1 = tvCommitteeName1;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
    this.tvToDate = tvToDate;
    this.tvToDate1 = tvToDate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is built with no parent, so its root has no layout params from a container until it
   * is attached somewhere.
   */
  @NonNull
  public static MyCommitteeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommitteeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.my_committee_details_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every id below; otherwise the method throws
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static MyCommitteeDetailsDialogBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept outside the block, so it is still available on the
    // error path.
    int id;
    // Each missing view breaks out of this labeled block, skipping the return and falling through
    // to the throw.
    missingId: {
      id = R.id.ivClose;
      // Only descendants of rootView are searched, so an id placed on the root itself would not be
      // found.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCode;
      TextView tvCommitteeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCode == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCode1;
      TextView tvCommitteeCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCode1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCoordinator;
      TextView tvCommitteeCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCoordinator == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCoordinator1;
      TextView tvCommitteeCoordinator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCoordinator1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName;
      TextView tvCommitteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName1;
      TextView tvCommitteeName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToDate1;
      TextView tvToDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate1 == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a LinearLayout, after all the id
      // checks have already passed.
      return new MyCommitteeDetailsDialogBinding((LinearLayout) rootView, ivClose, titleTextView,
          tvCommitteeCode, tvCommitteeCode1, tvCommitteeCoordinator, tvCommitteeCoordinator1,
          tvCommitteeName, tvCommitteeName1, tvDescription, tvDescription1, tvStartDate,
          tvStartDate1, tvToDate, tvToDate1);
    }
    // For example, if only tvStartDate1 is absent, the twelve earlier lookups succeed, id is left
    // as R.id.tvStartDate1, and its resource name appears at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
