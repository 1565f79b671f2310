/*
 * Binds the academia_drive_detail layout to typed fields. Callers either call inflate to build a
 * fresh view tree or call bind on a tree that already exists. Both paths end in the same lookups,
 * which find a close icon and four text views by id and return a holder whose root is the layout's
 * LinearLayout. So a layout missing any of the five ids fails the same way on either path.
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

public final class AcademiaDriveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPostedBy;

  private AcademiaDriveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView titleTextView,
      @NonNull TextView tvDescription, @NonNull TextView tvFolderName,
      @NonNull TextView tvPostedBy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvDescription = tvDescription;
    this.tvFolderName = tvFolderName;
    this.tvPostedBy = tvPostedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademiaDriveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademiaDriveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.academia_drive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademiaDriveDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the view that was not found.
    // For example, a missing tvFolderName leaves id at R.id.tvFolderName, and the message reports
    // that resource name.
    int id;
    missingId: {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvPostedBy;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new AcademiaDriveDetailBinding((LinearLayout) rootView, ivClose, titleTextView,
          tvDescription, tvFolderName, tvPostedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
