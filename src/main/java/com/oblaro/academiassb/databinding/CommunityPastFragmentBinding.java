/*
 * Binds the community_past_fragment layout: a LinearLayout root containing a shimmer container, a
 * student-id text view and an included recycler layout. inflate builds the tree and passes it to
 * bind. bind resolves each id in order, wraps the include in RecyclerView4Binding, and either
 * builds the binding or throws naming the first id it could not find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.community_past_fragment. includeRV is a nested binding of the included
 * layout.
 */
public final class CommunityPastFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the include's binding rather than its root, so the recycler layout's own views are
   * reached through this object.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private CommunityPastFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.community_past_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPastFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeRV;
      // The include root is checked for presence first, so RecyclerView4Binding.bind is never
      // called with null. Anything that call throws is not caught here.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      // The resource id is shimmer_view_container, with underscores, while the field is camel
      // case; search the layout for the underscored name when renaming.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new CommunityPastFragmentBinding((LinearLayout) rootView, binding_includeRV,
          shimmerViewContainer, tvStudentId);
    }
    // id holds the id of the lookup that failed, for example shimmer_view_container when the
    // shimmer container is absent, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
