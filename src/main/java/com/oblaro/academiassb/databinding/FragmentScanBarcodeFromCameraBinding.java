/*
 * Binds the fragment_scan_barcode_from_camera layout to fourteen typed views under a
 * RelativeLayout root. They include a CodeScannerView, a code entry field with a submit button,
 * flash and scan-from-file controls, and a student id text. The inflate methods create the view
 * tree and hand it to bind, which checks every view by id in a fixed order. The first absent view
 * stops the search, and its resource name goes into a NullPointerException. A binding is therefore
 * only built with all fourteen references set.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.oblaro.academiassb.R;

public final class FragmentScanBarcodeFromCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivScanFromFile;

  @NonNull
  public final LinearLayout layoutFlashContainer;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutScanFromFileContainer;

  /**
   * llCode is a RelativeLayout while llGallery is a LinearLayout. bind returns each as its
   * declared type, so a different widget type in the layout fails with a ClassCastException at its
   * lookup.
   */
  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * This binding only holds the scanner view reference; nothing here starts or stops scanning.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvScanFromFile;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * The constructor is private and only bind calls it, so all fourteen views arrive already
   * checked for null.
   */
  private FragmentScanBarcodeFromCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFlash,
      @NonNull AppCompatImageView ivScanFromFile, @NonNull LinearLayout layoutFlashContainer,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutScanFromFileContainer,
      @NonNull RelativeLayout llCode, @NonNull LinearLayout llGallery,
      @NonNull CodeScannerView scannerView, @NonNull TextView tvFlash,
      @NonNull TextView tvScanFromFile, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivScanFromFile = ivScanFromFile;
    this.layoutFlashContainer = layoutFlashContainer;
    this.layoutFooter = layoutFooter;
    this.layoutScanFromFileContainer = layoutScanFromFileContainer;
    this.llCode = llCode;
    this.llGallery = llGallery;
    this.scannerView = scannerView;
    this.tvFlash = tvFlash;
    this.tvScanFromFile = tvScanFromFile;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBarcodeFromCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBarcodeFromCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters.
    // When attachment is requested, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_barcode_from_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBarcodeFromCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Fourteen lookups follow in the same order as the fields. Each one overwrites id before
      // searching, so when a break fires, id holds the lookup that failed.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivScanFromFile;
      AppCompatImageView ivScanFromFile = ViewBindings.findChildViewById(rootView, id);
      if (ivScanFromFile == null) {
        break missingId;
      }

      id = R.id.layoutFlashContainer;
      LinearLayout layoutFlashContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashContainer == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // This id is written with underscores, so on failure the reported resource name reads
      // layout_scan_from_file_container, not the field name.
      id = R.id.layout_scan_from_file_container;
      LinearLayout layoutScanFromFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanFromFileContainer == null) {
        break missingId;
      }

      id = R.id.llCode;
      RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvScanFromFile;
      TextView tvScanFromFile = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFromFile == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // All fourteen checks have passed at this point. The root is cast to RelativeLayout, which
      // throws a ClassCastException if the layout's root has another type.
      return new FragmentScanBarcodeFromCameraBinding((RelativeLayout) rootView, btnSubmit, etCode,
          ivClose, ivFlash, ivScanFromFile, layoutFlashContainer, layoutFooter,
          layoutScanFromFileContainer, llCode, llGallery, scannerView, tvFlash, tvScanFromFile,
          tvStudentId);
    }
    // This point is reached only by a break. For example, if ivFlash is missing, btnSubmit through
    // ivClose have passed, id holds R.id.ivFlash, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
