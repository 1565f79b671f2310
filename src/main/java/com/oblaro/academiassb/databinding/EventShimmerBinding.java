/*
 * Binds the event shimmer layout, a LinearLayout root holding an image view, an arrow icon and an
 * inner LinearLayout. inflate builds the tree from R.layout.event_shimmer and passes it to bind.
 * bind checks each of the three ids and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class EventShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no image-specific methods without a cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final LinearLayout linearLayout;

  private EventShimmerBinding(@NonNull LinearLayout rootView, @NonNull View image,
      @NonNull AppCompatImageView ivArrow1, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.image = image;
    this.ivArrow1 = ivArrow1;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and it is attached only by the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.event_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported below.
    int id;
    // Each failed lookup leaves id holding the view just tried, and that value feeds the
    // resource-name lookup after the block.
    missingId: {
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only if all three lookups found a view. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new EventShimmerBinding((LinearLayout) rootView, image, ivArrow1, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
