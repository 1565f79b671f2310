/*
 * Gives typed access to the navigation drawer header: two text views, a ProfileCircularImage and
 * the LinearLayout root. inflate creates the tree and hands its root to bind, which looks up each
 * child by id. bind fails with a NullPointerException naming the first child it cannot find, so a
 * binding exists only when all of them are present.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ProfileCircularImage;

public final class NavigateDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawerHeaderEmail;

  @NonNull
  public final TextView drawerHeaderUserName;

  /**
   * Refers to the same LinearLayout as the root, because the header's top element carries this id.
   */
  @NonNull
  public final LinearLayout llHeaderDrawer;

  @NonNull
  public final ProfileCircularImage profilePicHeader;

  private NavigateDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawerHeaderEmail, @NonNull TextView drawerHeaderUserName,
      @NonNull LinearLayout llHeaderDrawer, @NonNull ProfileCircularImage profilePicHeader) {
    this.rootView = rootView;
    this.drawerHeaderEmail = drawerHeaderEmail;
    this.drawerHeaderUserName = drawerHeaderUserName;
    this.llHeaderDrawer = llHeaderDrawer;
    this.profilePicHeader = profilePicHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigateDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not applied; pass the container to the other
    // overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigateDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it by hand when asked,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.navigate_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigateDrawerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is drawerHeaderEmail, drawerHeaderUserName, then profilePicHeader. If both text views
    // exist but the image does not, id holds profilePicHeader at the break.
    missingId: {
      id = R.id.drawerHeaderEmail;
      TextView drawerHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderEmail == null) {
        break missingId;
      }

      id = R.id.drawerHeaderUserName;
      TextView drawerHeaderUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderUserName == null) {
        break missingId;
      }

      // Taken from the root by cast, because lookups search only below the root; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llHeaderDrawer = (LinearLayout) rootView;

      id = R.id.profilePicHeader;
      ProfileCircularImage profilePicHeader = ViewBindings.findChildViewById(rootView, id);
      if (profilePicHeader == null) {
        break missingId;
      }

      return new NavigateDrawerHeaderBinding((LinearLayout) rootView, drawerHeaderEmail,
          drawerHeaderUserName, llHeaderDrawer, profilePicHeader);
    }
    // The name comes from the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
