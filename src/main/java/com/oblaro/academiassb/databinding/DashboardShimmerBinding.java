/*
 * Binds dashboard_shimmer, a layout with a card, an icon, a relative layout and a name view, to a
 * typed holder. inflate builds the tree and bind resolves the four required ids in order, throwing
 * on the first one it cannot find. The LinearLayout root is kept separately and returned by
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class DashboardShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivModuleIcon;

  @NonNull
  public final CardView moduleCard;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Typed as plain View, so whatever view the layout places under this id is accepted and no text
   * methods are offered.
   */
  @NonNull
  public final View tvModuleName;

  private DashboardShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivModuleIcon, @NonNull CardView moduleCard,
      @NonNull RelativeLayout rl1, @NonNull View tvModuleName) {
    this.rootView = rootView;
    this.ivModuleIcon = ivModuleIcon;
    this.moduleCard = moduleCard;
    this.rl1 = rl1;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached; the addView call attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order: ivModuleIcon, moduleCard, rl1, tvModuleName. The first null
    // breaks out with id set to that view's identifier.
    missingId: {
      id = com.oblaro.academiassb.R.id.ivModuleIcon;
      AppCompatImageView ivModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleIcon == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.moduleCard;
      CardView moduleCard = ViewBindings.findChildViewById(rootView, id);
      if (moduleCard == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = com.oblaro.academiassb.R.id.tvModuleName;
      View tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DashboardShimmerBinding((LinearLayout) rootView, ivModuleIcon, moduleCard, rl1,
          tvModuleName);
    }
    // The error message names the missing view through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
