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
 * A view binding class for the layout file R.layout.myrequest_category_items.
 *
 * <p>This class provides access to the views in the layout and methods for inflating and binding
 * these views.
 *
 * @see ViewBinding
 */
public final class MyrequestCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvItem;

  private MyrequestCategoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow1, @NonNull LinearLayout ll1, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ll1 = ll1;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the specified {@link LayoutInflater}.
   *
   * @param inflater the {@link LayoutInflater} to use
   * @return a new instance of this view binding
   */
  @NonNull
  public static MyrequestCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the specified {@link LayoutInflater}.
   *
   * @param inflater the {@link LayoutInflater} to use
   * @param parent the parent view to attach the inflated view to
   * @param attachToParent whether to attach the inflated view to the parent view
   * @return a new instance of this view binding
   */
  @NonNull
  public static MyrequestCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the item root. parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.myrequest_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} to a new instance of this view binding. This does not modify
   * the {@link View}'s hierarchy.
   *
   * @param rootView the {@link View} to bind
   * @return a new instance of this view binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static MyrequestCategoryItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups stop at the first absent child. id then holds its ID so the message below can name
    // it.
    missingId: {
      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      // ll1 is the root view itself. The child search skips the root, so it is taken by cast and
      // is never reported missing. A non-LinearLayout root throws ClassCastException here.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as ll1.
      return new MyrequestCategoryItemsBinding((LinearLayout) rootView, ivArrow1, ll1, tvItem);
    }
    // Converts the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
