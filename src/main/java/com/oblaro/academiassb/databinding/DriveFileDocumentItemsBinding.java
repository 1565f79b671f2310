/*
 * Binds drive_file_document_items: a ConstraintLayout root with a ConstraintLayout container, an
 * ImageView and a TextView. It has the same fields and types as DriveFileHyperlinkItemsBinding but
 * inflates its own layout. inflate creates the tree and delegates to bind, which checks each child
 * before building the instance.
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

public final class DriveFileDocumentItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvFileName;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * checked non-null.
   */
  private DriveFileDocumentItemsBinding(@NonNull ConstraintLayout rootView,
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
  public static DriveFileDocumentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips the parent, so the row's root layout_ attributes are not resolved and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFileDocumentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is this row's ConstraintLayout. The manual addView afterward
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.drive_file_document_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveFileDocumentItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order is bgContainer, imgFile, tvFileName, and the first null breaks out. If imgFile
    // is missing, tvFileName is never searched.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DriveFileDocumentItemsBinding((ConstraintLayout) rootView, bgContainer, imgFile,
          tvFileName);
    }
    // The message names the single id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
