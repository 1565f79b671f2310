/*
 * Gives typed, final references to the views of the fees_list layout, found once by id when the
 * binding is built. Both inflate overloads create the view tree and hand its root to bind. bind
 * looks up each required child in a fixed order and either returns a filled binding or throws on
 * the first id it cannot find. The included layout is wrapped in a RecyclerView4Binding under
 * includeRV, so its views are reached through that field rather than directly.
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
import com.oblaro.academiassb.R;

public final class FeesListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns this same RelativeLayout object on
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbForSelectAll;

  /**
   * Holds a binding for the included layout, not a View; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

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
   * Private, so instances come only from bind, which passes each view only after finding it
   * non-null.
   */
  private FeesListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbForSelectAll,
      @NonNull RecyclerView4Binding includeRV, @NonNull LinearLayout linearLayoutCheckbox,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFeeGroup,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvForPayableAmount,
      @NonNull TextView tvPayNow, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.cbForSelectAll = cbForSelectAll;
    this.includeRV = includeRV;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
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
  public static FeesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from a container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than the
    // parent, while parent still supplies the LayoutParams type. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both rlBottom and tvPayNow
      // were absent, only rlBottom would be named in the error.
      id = R.id.cbForSelectAll;
      CheckBox cbForSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbForSelectAll == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // The include is fetched as a plain View and wrapped at once; any exception from
      // RecyclerView4Binding.bind propagates before the later lookups run.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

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

      // The cast happens only here, after all nine lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new FeesListBinding((RelativeLayout) rootView, cbForSelectAll, binding_includeRV,
          linearLayoutCheckbox, rlBottom, rlFeeGroup, shimmerViewContainer, tvForPayableAmount,
          tvPayNow, tvStudentId);
    }
    // id still holds the failed lookup's id, so the message carries its full resource name, such
    // as "com.oblaro.academiassb:id/tvPayNow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
