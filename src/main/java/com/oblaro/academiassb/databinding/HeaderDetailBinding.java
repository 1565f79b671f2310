/*
 * Binds the header_detail layout, a RelativeLayout root with an image view and a course-name text
 * view, to typed final fields. The inflate overloads build the tree from that layout and pass its
 * root to bind, the only caller of the private constructor. bind looks up the two ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class HeaderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourse;

  @NonNull
  public final TextView tvCourseName;

  private HeaderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCourse, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when there is a parent; addView below does the attaching, so the
    // returned root is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.header_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCourse;
      AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new HeaderDetailBinding((RelativeLayout) rootView, ivCourse, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
