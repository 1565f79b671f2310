/*
 * Binds the holiday_list layout to typed view references. inflate builds the view tree from the
 * layout resource, can add it to a parent, and then passes the root to bind. bind finds each
 * required child by id in a fixed order and wraps the two included layouts in their own binding
 * classes. It then builds an immutable holder. The first id that is not found ends the search and
 * is reported in a NullPointerException. The root itself must be a ConstraintLayout, and it is
 * used both as getRoot's result and as rootLayout.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class HolidayListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public rootLayout field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for the included layout with id includeRV, built by RecyclerView4Binding.bind
   * from the view found under that id.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToLabel;

  private HolidayListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvFromDate,
      @NonNull AppCompatTextView tvStudentId, @NonNull TextView tvToDate,
      @NonNull TextView tvToLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvFromDate = tvFromDate;
    this.tvStudentId = tvStudentId;
    this.tvToDate = tvToDate;
    this.tvToLabel = tvToLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout parameters
    // without attaching. The attach is done on the next lines, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.holiday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to the nested binding, whose own
      // lookups can throw for children missing inside the included layout.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The root is not looked up by id but cast directly, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToLabel;
      TextView tvToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToLabel == null) {
        break missingId;
      }

      return new HolidayListBinding((ConstraintLayout) rootView, appBarLayout, contentLayout,
          binding_includeRV, binding_includeTB, rootLayout, shimmerViewContainer, tvFromDate,
          tvStudentId, tvToDate, tvToLabel);
    }
    // This is reached only through a break. getResourceName turns the last assigned id into its
    // full resource name, such as package:id/tvToDate, for the message. Lookups run in a fixed
    // order, so when several views are absent only the first one checked is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
