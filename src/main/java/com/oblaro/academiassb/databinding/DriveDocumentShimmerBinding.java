/*
 * Binds drive_document_shimmer, a ConstraintLayout root with six ConstraintLayout children named
 * as three col and colbg pairs. bind looks them up one at a time and passes all six, plus the
 * root, to the private constructor. inflate is a thin front end that creates the tree and calls
 * bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DriveDocumentShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout col1;

  @NonNull
  public final ConstraintLayout col1bg;

  @NonNull
  public final ConstraintLayout col2;

  @NonNull
  public final ConstraintLayout col2bg;

  @NonNull
  public final ConstraintLayout col3;

  @NonNull
  public final ConstraintLayout col3bg;

  /**
   * The parameters follow the pair order col1, col1bg, col2, col2bg, col3, col3bg. All of them
   * share one type, so swapping two arguments would still compile but wire the wrong views.
   */
  private DriveDocumentShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout col1, @NonNull ConstraintLayout col1bg,
      @NonNull ConstraintLayout col2, @NonNull ConstraintLayout col2bg,
      @NonNull ConstraintLayout col3, @NonNull ConstraintLayout col3bg) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col1bg = col1bg;
    this.col2 = col2;
    this.col2bg = col2bg;
    this.col3 = col3;
    this.col3bg = col3bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveDocumentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveDocumentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointed at the shimmer layout's own ConstraintLayout.
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.drive_document_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveDocumentShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The six checks run in pair order. If col2bg and col3 were both absent, the block exits with
    // col2bg's id, so only col2bg appears in the message.
    missingId: {
      id = R.id.col1;
      ConstraintLayout col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col1bg;
      ConstraintLayout col1bg = ViewBindings.findChildViewById(rootView, id);
      if (col1bg == null) {
        break missingId;
      }

      id = R.id.col2;
      ConstraintLayout col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col2bg;
      ConstraintLayout col2bg = ViewBindings.findChildViewById(rootView, id);
      if (col2bg == null) {
        break missingId;
      }

      id = R.id.col3;
      ConstraintLayout col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.col3bg;
      ConstraintLayout col3bg = ViewBindings.findChildViewById(rootView, id);
      if (col3bg == null) {
        break missingId;
      }

      // This is reached only when all six lookups return non-null. The cast then needs the root
      // itself to be a ConstraintLayout.
      return new DriveDocumentShimmerBinding((ConstraintLayout) rootView, col1, col1bg, col2, col2bg,
          col3, col3bg);
    }
    // The resource name comes from the one id that failed, not from a list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
