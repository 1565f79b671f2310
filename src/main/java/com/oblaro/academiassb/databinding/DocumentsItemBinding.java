/*
 * Wraps the documents_item layout in an object holding its image, three text views and two inner
 * containers. inflate creates the tree and bind resolves these views once. Each lookup must
 * succeed before the private constructor runs, so a caller that keeps this object for repeated
 * updates needs no further searches or null checks.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DocumentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reachable only through bind, which has confirmed that all six child references are non-null.
   */
  private DocumentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerConstraint, @NonNull AppCompatImageView ivDocument,
      @NonNull LinearLayout textContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDocumentName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.innerConstraint = innerConstraint;
    this.ivDocument = ivDocument;
    this.textContainer = textContainer;
    this.tvDate = tvDate;
    this.tvDocumentName = tvDocumentName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container until one is
    // assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this call always returns the layout's root, which bind expects to
    // be a ConstraintLayout. With attachToParent true, the root is then added to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.documents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // innerConstraint is a separate ConstraintLayout found below the root by id. It is not the
      // root, which is never looked up by id here.
      id = R.id.innerConstraint;
      ConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is checked only at this cast. A layout whose root is not a ConstraintLayout
      // passes every lookup and then fails here with a ClassCastException.
      return new DocumentsItemBinding((ConstraintLayout) rootView, innerConstraint, ivDocument,
          textContainer, tvDate, tvDocumentName, tvStatus);
    }
    // For example, if tvDate is absent but innerConstraint, ivDocument and textContainer are
    // present, bind stops at the tvDate check. The exception names tvDate, and tvDocumentName and
    // tvStatus are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
