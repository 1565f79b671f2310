/*
 * Binds drive_file_media_items, whose ConstraintLayout root holds a CardView, an image and a
 * file-name text. bind looks up three children, but contentCL is the root itself rather than a
 * looked-up child. inflate creates the tree and delegates to bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DriveFileMediaItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * This field is the same object as rootView, because bind fills it from a cast of the root
   * rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final TextView tvFileName;

  /**
   * rootView and contentCL receive the same view, so changes through either one affect both.
   */
  private DriveFileMediaItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout contentCL, @NonNull AppCompatImageView imgFile,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.card = card;
    this.contentCL = contentCL;
    this.imgFile = imgFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveFileMediaItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFileMediaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's ConstraintLayout. The explicit addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.drive_file_media_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveFileMediaItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // This cast runs before imgFile is looked up. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here even when imgFile or tvFileName is also absent.
      ConstraintLayout contentCL = (ConstraintLayout) rootView;

      id = R.id.imgFile;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The first and third arguments are the same ConstraintLayout.
      return new DriveFileMediaItemsBinding((ConstraintLayout) rootView, card, contentCL, imgFile,
          tvFileName);
    }
    // Only card, imgFile or tvFileName can be reported missing, since contentCL is never looked up
    // by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
