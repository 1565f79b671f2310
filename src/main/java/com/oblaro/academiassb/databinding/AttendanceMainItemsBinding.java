/*
 * Holds typed references to the views of one inflated attendance_main_items tree, so callers skip
 * repeated id lookups. Both inflate overloads build the tree and pass it to bind. bind resolves
 * the five children by id in a fixed order and passes them to the private constructor. bind can
 * also wrap a tree that was inflated elsewhere. Every field is final and set once, so a binding
 * stays tied to the tree it was made from.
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

/**
 * Binding for R.layout.attendance_main_items.
 */
public final class AttendanceMainItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresentPercentage;

  private AttendanceMainItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvCount,
      @NonNull TextView tvFacultyName, @NonNull TextView tvName,
      @NonNull TextView tvPresentPercentage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvFacultyName = tvFacultyName;
    this.tvName = tvName;
    this.tvPresentPercentage = tvPresentPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMainItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMainItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent and still return the root itself. Attaching is done by hand afterwards, so bind
    // always receives the layout root, not the parent. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.attendance_main_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMainItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the missing view. For
    // example, with tvCount absent the block exits after the second lookup and the message names
    // tvCount.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFacultyName;
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPresentPercentage;
      TextView tvPresentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPercentage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new AttendanceMainItemsBinding((LinearLayout) rootView, ivIcon, tvCount, tvFacultyName,
          tvName, tvPresentPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
