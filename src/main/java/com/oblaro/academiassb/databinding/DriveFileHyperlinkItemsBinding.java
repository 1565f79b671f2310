/*
 * Binds drive_file_hyperlink_items: a ConstraintLayout root with a ConstraintLayout container, an
 * ImageView and a TextView. It mirrors DriveFileDocumentItemsBinding field for field but is tied
 * to its own layout resource. inflate builds the tree and bind checks each child before the
 * private constructor stores them.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DriveFileHyperlinkItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvFileName;

  /**
   * This constructor is private, so the only route to an instance is bind, after all three
   * children are confirmed.
   */
  private DriveFileHyperlinkItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgContainer, @NonNull ImageView imgFile,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.imgFile = imgFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveFileHyperlinkItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFileHyperlinkItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the row's own ConstraintLayout because attachToRoot is false. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.drive_file_hyperlink_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveFileHyperlinkItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks run as bgContainer, imgFile, then tvFileName. A missing bgContainer stops the search
    // before the other two are looked up.
    missingId: {
      id = R.id.bgContainer;
      ConstraintLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.imgFile;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DriveFileHyperlinkItemsBinding((ConstraintLayout) rootView, bgContainer, imgFile,
          tvFileName);
    }
    // The name reported is that of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
