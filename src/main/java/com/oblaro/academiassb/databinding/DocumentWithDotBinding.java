/*
 * Holds typed references to the views of the document_with_dot layout so callers skip repeated
 * lookups. Each inflate method builds the view tree and passes its root to bind. bind finds each
 * required child by id and stores it in a final field. bind can also be called directly on a tree
 * that is already inflated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DocumentWithDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDocName;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private DocumentWithDotBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAttachment, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.linearLayout = linearLayout;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentWithDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentWithDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind needs. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.document_with_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentWithDotBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      // linearLayout needs no lookup because it is the root itself, so it and getRoot return the
      // same object. A root that is not a LinearLayout fails this cast with a ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      return new DocumentWithDotBinding((LinearLayout) rootView, ivAttachment, linearLayout,
          tvDocName);
    }
    // id still holds the lookup that failed. With ivAttachment absent, the message ends in its
    // resource name, such as ...:id/ivAttachment, and tvDocName is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
