/*
 * Binds the recycler_view1 layout: a RelativeLayout root holding a RecyclerView and a
 * SuperStateView. The inflate overloads hand the inflated root to bind, which requires both
 * children and fails with a named NullPointerException when either is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.oblaro.academiassb.R;

public final class RecyclerView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperStateView superStateView;

  private RecyclerView1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SuperStateView superStateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.superStateView = superStateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerView1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recyclerView is checked before superStateView. If both are missing, only recyclerView is
    // named in the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.superStateView;
      SuperStateView superStateView = ViewBindings.findChildViewById(rootView, id);
      if (superStateView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new RecyclerView1Binding((RelativeLayout) rootView, recyclerView, superStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
