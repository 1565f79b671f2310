/*
 * Gives typed access to the views of the leave_request_voluntory_doc_dialog layout, rooted at a
 * LinearLayout. Its shape matches the mandatory-document dialog binding, but it binds etDocName
 * and tvDocumentName where that one binds etNote, so bind needs those IDs present in this layout.
 * Either inflate method ends in bind, which resolves each required view in a fixed order and
 * throws on the first one that is absent. A returned binding has every field set, and those fields
 * never change.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.leave_request_voluntory_doc_dialog.
 */
public final class LeaveRequestVoluntoryDocDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDocName;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind. The parameter order must match bind's argument
   * list, where five TextViews sit side by side and a swap would still compile.
   */
  private LeaveRequestVoluntoryDocDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBrowse, @NonNull Button btnOk, @NonNull EditText etDocName,
      @NonNull AppCompatImageView ivAttachment, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llAttachment,
      @NonNull TextView tvAttachment, @NonNull TextView tvDocumentName,
      @NonNull TextView tvSelectFile, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnOk = btnOk;
    this.etDocName = etDocName;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.llAttachment = llAttachment;
    this.tvAttachment = tvAttachment;
    this.tvDocumentName = tvDocumentName;
    this.tvSelectFile = tvSelectFile;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as LinearLayout so that callers need no cast to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not turned into layout
   * params until the view is added to a parent.
   */
  @NonNull
  public static LeaveRequestVoluntoryDocDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestVoluntoryDocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached even when attachToParent is true. The addView below attaches it,
    // which keeps root as the inflated view that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.leave_request_voluntory_doc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestVoluntoryDocDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error, with
    // id naming the view that was absent.
    missingId: {
      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etDocName;
      // etDocName is required like every other view here. A layout that lacks it fails at this
      // point, with its ID in the message.
      EditText etDocName = ViewBindings.findChildViewById(rootView, id);
      if (etDocName == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvSelectFile;
      TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups found their views. The cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new LeaveRequestVoluntoryDocDialogBinding((LinearLayout) rootView, btnBrowse, btnOk,
          etDocName, ivAttachment, ivCancel, ivClose, llAttachment, tvAttachment, tvDocumentName,
          tvSelectFile, tvSize, tvTitle);
    }
    // Resolves the ID to its resource name. For example, a missing tvDocumentName gives a message
    // ending in id/tvDocumentName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
