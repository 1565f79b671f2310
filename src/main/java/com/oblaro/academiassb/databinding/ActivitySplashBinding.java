/*
 * Binds the splash screen's layout, a RelativeLayout root holding a footer LinearLayout. inflate
 * builds the tree and passes its root to bind, which looks up the footer and throws, naming its
 * id, if it is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * The root layout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // No lookup; the root is cast directly, so a root of another type fails with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, layoutFooter, relativeLayout);
    }
    // Reached only when the footer lookup breaks out of the block; the id is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
