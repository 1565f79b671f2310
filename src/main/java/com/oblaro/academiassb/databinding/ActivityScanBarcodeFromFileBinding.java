/*
 * Binds the screen that scans a barcode from a file; its layout has an app bar with a toolbar, a
 * crop image view, a scan button and a loading indicator. inflate builds the tree and passes its
 * root to bind, which looks up each view in order and throws, naming the first id it cannot find.
 * The root ConstraintLayout is exposed both through getRoot and through the public rootView field.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.QRScanner.feature.scan.file.MyCropImageView;
import com.oblaro.academiassb.R;

public final class ActivityScanBarcodeFromFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final MyCropImageView cropImageView;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * The root layout itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar scanToolbar;

  private ActivityScanBarcodeFromFileBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonScan,
      @NonNull MyCropImageView cropImageView, @NonNull ProgressBar progressBarLoading,
      @NonNull ConstraintLayout rootView, @NonNull Toolbar scanToolbar) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.buttonScan = buttonScan;
    this.cropImageView = cropImageView;
    this.progressBarLoading = progressBarLoading;
    this.rootView = rootView;
    this.scanToolbar = scanToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityScanBarcodeFromFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeFromFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that inflate returns the layout's root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_barcode_from_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeFromFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      MyCropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case; renaming the id in the
      // layout requires changing this line.
      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // This local is the cast root; inside bind the parameter named rootView is still the untyped
      // View.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scanToolbar;
      Toolbar scanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scanToolbar == null) {
        break missingId;
      }

      // Both the first argument and rootView_ are the same root, so the names are swapped relative
      // to the fields without changing what either field holds.
      return new ActivityScanBarcodeFromFileBinding((ConstraintLayout) rootView, appBarLayout,
          buttonScan, cropImageView, progressBarLoading, rootView_, scanToolbar);
    }
    // getResourceName turns the failed id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
