/*
 * Gives typed, final references to the views of the fees_make_payment2 layout, resolved once at
 * bind time. It carries two nested bindings, RecyclerView4Binding under includeRV and
 * ToolbarBinding under includeTB, alongside ten views, one of which is the root itself. bind
 * searches eleven ids in a fixed order and throws on the first it cannot find. inflate only builds
 * the tree and defers to bind.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class FeesMakePayment2Binding implements ViewBinding {
  /**
   * Same object as relativeLayout, since bind fills both from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox cbForSelectAll;

  /**
   * A binding, not a View; views inside the included list layout are reached through its fields.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  /**
   * Taken from the root by cast rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFeeGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvForPayableAmount;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private; bind is the only caller, and it passes each view in parameter order.
   */
  private FeesMakePayment2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CheckBox cbForSelectAll,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFeeGroup,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvForPayableAmount,
      @NonNull TextView tvPayNow, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cbForSelectAll = cbForSelectAll;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.relativeLayout = relativeLayout;
    this.rlBottom = rlBottom;
    this.rlFeeGroup = rlFeeGroup;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvForPayableAmount = tvForPayableAmount;
    this.tvPayNow = tvPayNow;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesMakePayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesMakePayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root rather than parent; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fees_make_payment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesMakePayment2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss; if appBarLayout and tvStudentId were both absent, only
      // appBarLayout would be reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cbForSelectAll;
      CheckBox cbForSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbForSelectAll == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // Both includes are wrapped as soon as they are found, so an exception from
      // RecyclerView4Binding.bind or ToolbarBinding.bind ends this method before the views that
      // follow are searched.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      // Done after linearLayoutCheckbox and before rlBottom, so a root that is not a
      // RelativeLayout throws ClassCastException ahead of the last six lookups.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlFeeGroup;
      RelativeLayout rlFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeGroup == null) {
        break missingId;
      }

      // The id uses the underscore name while the field is camelCase, so searches must use
      // R.id.shimmer_view_container.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvForPayableAmount;
      TextView tvForPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvForPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, where three RelativeLayouts
      // sit side by side, so a swap among them would still compile but wire the wrong views.
      return new FeesMakePayment2Binding((RelativeLayout) rootView, appBarLayout, cbForSelectAll,
          binding_includeRV, binding_includeTB, linearLayoutCheckbox, relativeLayout, rlBottom,
          rlFeeGroup, shimmerViewContainer, tvForPayableAmount, tvPayNow, tvStudentId);
    }
    // id is the one whose lookup just failed, giving names like
    // "com.oblaro.academiassb:id/rlFeeGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
