/*
 * Binds the recycler_view2 layout, a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout, and an empty-state group made of a LinearLayout with an image and two text
 * views. The inflate overloads inflate the layout and defer to bind. bind requires all six
 * children, so a caller can always reach the empty-state views through the binding, whether or not
 * they are shown at run time.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class RecyclerView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyStates;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyDetails;

  @NonNull
  public final TextView tvEmptyTitle;

  private RecyclerView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmptyStates,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvEmptyDetails,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyStates = ivEmptyStates;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.tvEmptyDetails = tvEmptyDetails;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, so the parent only contributes layout params. The later
    // addView attaches it, and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.recycler_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order the fields are declared, starting with ivEmptyStates. For
    // example, if ivEmptyStates and llEmpty exist but recyclerView does not, the third check
    // breaks with id set to R.id.recyclerView, and swipeContainer and the text views are never
    // searched.
    missingId: {
      id = R.id.ivEmptyStates;
      ImageView ivEmptyStates = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStates == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvEmptyDetails;
      TextView tvEmptyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetails == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new RecyclerView2Binding((RelativeLayout) rootView, ivEmptyStates, llEmpty,
          recyclerView, swipeContainer, tvEmptyDetails, tvEmptyTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
