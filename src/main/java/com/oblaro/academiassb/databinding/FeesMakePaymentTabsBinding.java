/*
 * Gives typed, final references to the views of the fees_make_payment_tabs layout: an app bar, the
 * toolbar include wrapped as a ToolbarBinding, a LinearLayout, a TabLayout and a CustomViewPager.
 * bind finds five ids in order, takes relativeLayout from the root by cast, and throws on the
 * first missing id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.CustomViewPager;

public final class FeesMakePaymentTabsBinding implements ViewBinding {
  /**
   * Shared with relativeLayout: both hold the one root object cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the app's CustomViewPager, so the view under R.id.viewPager must be that class; the
   * generic result of findChildViewById is cast on assignment in bind, and any other view class
   * throws ClassCastException there.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private FeesMakePaymentTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout llTabs, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.llTabs = llTabs;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesMakePaymentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesMakePaymentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fees_make_payment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesMakePaymentTabsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If appBarLayout and viewPager were both missing, only appBarLayout would be named, since
      // the search stops at the first miss.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // An exception from ToolbarBinding.bind leaves here before llTabs, tabLayout and viewPager
      // are searched.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // Cast between the llTabs and tabLayout lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before tabLayout and viewPager are searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FeesMakePaymentTabsBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, llTabs, relativeLayout, tabLayout, viewPager);
    }
    // id names the lookup that failed, such as "com.oblaro.academiassb:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
