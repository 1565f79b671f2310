/*
 * Binds the session_diary_assignment_shimmer layout, a RelativeLayout root with three required
 * children, to final fields. inflate builds the tree and hands the root to bind. bind finds
 * ivSessionDiary, linearLayout and tvCount by id in that order and throws a NullPointerException
 * naming the first absent one.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class SessionDiaryAssignmentShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSessionDiary;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a plain View, so a view of any class with this id binds here, and callers get only
   * View methods unless they cast it themselves.
   */
  @NonNull
  public final View tvCount;

  private SessionDiaryAssignmentShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSessionDiary, @NonNull LinearLayout linearLayout,
      @NonNull View tvCount) {
    this.rootView = rootView;
    this.ivSessionDiary = ivSessionDiary;
    this.linearLayout = linearLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryAssignmentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryAssignmentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.session_diary_assignment_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryAssignmentShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivSessionDiary;
      AppCompatImageView ivSessionDiary = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionDiary == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // No cast to a narrower class happens on this result, unlike ivSessionDiary and
      // linearLayout, whose assignments throw ClassCastException for a view of the wrong class.
      View tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new SessionDiaryAssignmentShimmerBinding((RelativeLayout) rootView, ivSessionDiary,
          linearLayout, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
