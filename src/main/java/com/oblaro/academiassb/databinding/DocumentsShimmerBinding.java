/*
 * Wraps the documents_shimmer layout. Both inflate overloads build the view tree and pass its root
 * to bind, which finds the three required children. The private constructor then stores them with
 * the root in final fields, so a caller gets either a fully populated binding or an exception.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DocumentsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final LinearLayout textContainer;

  private DocumentsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerConstraint, @NonNull AppCompatImageView ivDocument,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.innerConstraint = innerConstraint;
    this.ivDocument = ivDocument;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the layout root's layout_
    // attributes against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root instead of parent, which is
    // the view bind needs. parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.documents_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The lookups run in a fixed order and the first null ends the block. If ivDocument and
    // textContainer are both absent, id still holds ivDocument's id, so only ivDocument is
    // reported.
    missingId: {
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

      // This line is reached only after all three lookups succeed. The cast requires the inflated
      // root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new DocumentsShimmerBinding((ConstraintLayout) rootView, innerConstraint, ivDocument,
          textContainer);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/textContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
