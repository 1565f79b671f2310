/*
 * Binds the views of the assignment_upload_activity layout to typed public fields; these are its
 * buttons, image views, text views and containers. inflate builds the layout and passes its root
 * to bind. bind looks up nineteen child views by id in a fixed order, takes the root itself as
 * rootLayout, wraps the included toolbar in a ToolbarBinding and calls the private constructor
 * with all of them. Since that constructor is private and reached only after every lookup
 * succeeds, every field is non-null in an instance. A missing view raises a NullPointerException
 * naming the first id that was not found.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class AssignmentUploadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnSaved;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ConstraintLayout clUploadBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds a nested binding over the included toolbar view, not the view itself; the toolbar's
   * inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Refers to the same object as the root returned by getRoot, because bind passes the root in for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvFileFormats;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvUploadInstruction;

  /**
   * Several parameters share a type, such as the five TextViews and the six ConstraintLayouts.
   * Swapping two of them in bind's call would still compile and bind the wrong views, so the
   * argument order must follow the parameter list.
   */
  private AssignmentUploadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBrowse, @NonNull Button btnSaved,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clAttachment,
      @NonNull ConstraintLayout clText, @NonNull ConstraintLayout clUploadBox,
      @NonNull ConstraintLayout contentLayout, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAttachment, @NonNull AppCompatImageView ivCancel,
      @NonNull ImageView ivUploadIcon, @NonNull ConstraintLayout llBottom,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvAttachment, @NonNull TextView tvFileFormats, @NonNull TextView tvSize,
      @NonNull TextView tvStudentId, @NonNull TextView tvUploadInstruction) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBrowse = btnBrowse;
    this.btnSaved = btnSaved;
    this.btnSubmit = btnSubmit;
    this.clAttachment = clAttachment;
    this.clText = clText;
    this.clUploadBox = clUploadBox;
    this.contentLayout = contentLayout;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.ivUploadIcon = ivUploadIcon;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.tvAttachment = tvAttachment;
    this.tvFileFormats = tvFileFormats;
    this.tvSize = tvSize;
    this.tvStudentId = tvStudentId;
    this.tvUploadInstruction = tvUploadInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind. The parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.assignment_upload_activity, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentUploadActivityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so on any break id names the first missing view.
    // For example, with tvSize absent and all earlier views present, id holds R.id.tvSize when the
    // block ends.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      Button btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clAttachment;
      ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment == null) {
        break missingId;
      }

      id = R.id.clText;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.clUploadBox;
      ConstraintLayout clUploadBox = ViewBindings.findChildViewById(rootView, id);
      if (clUploadBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and only then bound through ToolbarBinding.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAttachment;
      // findChildViewById returns its generic type unchecked. If the layout holds a view of
      // another class than the declared AppCompatImageView under this id, this assignment throws
      // ClassCastException rather than reporting a missing view.
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivUploadIcon;
      ImageView ivUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after fourteen lookups have succeeded; a root of
      // another class throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvFileFormats;
      TextView tvFileFormats = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormats == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvUploadInstruction;
      TextView tvUploadInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInstruction == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is passed twice, once as the
      // binding's root and once as rootLayout.
      return new AssignmentUploadActivityBinding((ConstraintLayout) rootView, appBarLayout,
          btnBrowse, btnSaved, btnSubmit, clAttachment, clText, clUploadBox, contentLayout,
          binding_includeTB, ivAttachment, ivCancel, ivUploadIcon, llBottom, nestedScrollView,
          rootLayout, tvAttachment, tvFileFormats, tvSize, tvStudentId, tvUploadInstruction);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
