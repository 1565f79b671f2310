/*
 * Wraps an inflated exam_filter_dialog view tree in an object that keeps each required child as a
 * typed final field. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing root straight to bind. bind looks up every child by
 * id and throws a NullPointerException naming the first one it cannot find, so a returned instance
 * never holds a null view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Typed references to the views of the exam_filter_dialog layout: the program and batch choices
 * of the result report filter.
 */
public final class ExamFilterDialogBinding implements ViewBinding {
  /**
   * The same view getRoot returns; bind casts the given root to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Spinner spnBatch;

  @NonNull
  public final Spinner spnProgram;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * assigned exactly once and is non-null.
   */
  private ExamFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull AppCompatImageView ivClose, @NonNull Spinner spnBatch, @NonNull Spinner spnProgram,
      @NonNull TextView tvBatch1, @NonNull TextView tvProgram1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.spnBatch = spnBatch;
    this.spnProgram = spnProgram;
    this.tvBatch1 = tvBatch1;
    this.tvProgram1 = tvProgram1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no LayoutParams from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; attaching is then done by hand, and when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.exam_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // missing; lookups run in this fixed order and only the first absent view is reported.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spnBatch;
      Spinner spnBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnBatch == null) {
        break missingId;
      }

      id = R.id.spnProgram;
      Spinner spnProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnProgram == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExamFilterDialogBinding((LinearLayout) rootView, btnApply, ivClose, spnBatch,
          spnProgram, tvBatch1, tvProgram1, tvTitle);
    }
    // Example: if spnBatch is absent, id is R.id.spnBatch at the break, getResourceName gives a
    // name of the form package:id/spnBatch, and the message reads "Missing required view with ID:
    // package:id/spnBatch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
