/*
 * Gives typed access to the views of the followup_list layout, so callers need no lookups of their
 * own. Both inflate methods end in bind, and bind can also be called directly on a root that is
 * already inflated. bind finds each required child by id and wraps the two included layouts in
 * their own bindings. It throws a NullPointerException naming the first id it cannot find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class FollowupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding of the included layout rather than a plain View, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTb;

  /**
   * This is the root itself, because the root view carries this id; it is not a separate child
   * view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvRequestStatus;

  private FollowupListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTb,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvRequestId, @NonNull TextView tvRequestStatus) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTb = includeTb;
    this.relativeLayout = relativeLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvRequestId = tvRequestId;
    this.tvRequestStatus = tvRequestStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below. A true
    // flag with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.followup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The included root is handed to RecyclerView4Binding.bind, which runs its own required-view
      // checks and may throw before the later views here are examined.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTb;
      View includeTb = ViewBindings.findChildViewById(rootView, id);
      if (includeTb == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTb = ToolbarBinding.bind(includeTb);

      // There is no lookup here, since findChildViewById searches only below the root. A root that
      // is not a RelativeLayout fails this cast with a ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      return new FollowupListBinding((RelativeLayout) rootView, appBarLayout, binding_includeRV,
          binding_includeTb, relativeLayout, shimmerViewContainer, tvRequestId, tvRequestStatus);
    }
    // This point is reached only by a break, while id still holds the lookup that failed. For
    // example, if tvRequestId is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
