/*
 * Binds the drive_media_view_activity layout, a ConstraintLayout root that holds a ViewPager, an
 * InkPageIndicator and two AppCompatImageView children. inflate builds the tree and hands its root
 * to bind. bind casts the root for contentCL, then finds the other four views by id, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.oblaro.academiassb.R;

public final class DriveMediaViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ViewPager viewPager;

  private DriveMediaViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCL, @NonNull InkPageIndicator indicator,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDownload,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentCL = contentCL;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveMediaViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveMediaViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned. parent only supplies
    // LayoutParams, and the root is attached by addView below only when asked.
    View root = inflater.inflate(R.layout.drive_media_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveMediaViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentCL comes from the root by cast rather than by id, so it cannot reach the missing-id
      // path. A root of another type throws a ClassCastException instead.
      ConstraintLayout contentCL = (ConstraintLayout) rootView;

      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DriveMediaViewActivityBinding((ConstraintLayout) rootView, contentCL, indicator,
          ivClose, ivDownload, viewPager);
    }
    // Reached only through a break, with id naming the failed lookup. For example, a layout
    // without the pager yields a message ending in the resource name of R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
