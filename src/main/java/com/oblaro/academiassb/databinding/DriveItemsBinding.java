/*
 * Binds drive_items, a LinearLayout root holding a folder ImageView and a folder-name TextView.
 * inflate creates the tree, then bind checks both children and passes them with the root to the
 * private constructor. Unlike most bindings in this package, its root is a LinearLayout.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DriveItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView tvFolderName;

  /**
   * This constructor is private, so only bind creates instances, after both children are checked.
   */
  private DriveItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFolder,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.imgFolder = imgFolder;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the item's LinearLayout. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drive_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // imgFolder is looked up first. If both children are missing, only imgFolder's id reaches the
    // message.
    missingId: {
      id = R.id.imgFolder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a ConstraintLayout root, for example,
      // would throw ClassCastException.
      return new DriveItemsBinding((LinearLayout) rootView, imgFolder, tvFolderName);
    }
    // The name comes from the one id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
