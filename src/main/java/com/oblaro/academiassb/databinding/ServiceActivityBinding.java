/*
 * Binds the views of the service_activity layout to typed fields so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child by resource ID, casts the root to
 * ConstraintLayout, and builds one instance whose fields are all final. The toolbar included under
 * includeTB is wrapped in its own ToolbarBinding. If any required child is absent, bind stops at
 * the first one and throws, so a returned instance never holds a null view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class ServiceActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in the public root field too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout llHostelDetails;

  @NonNull
  public final ConstraintLayout llMyService;

  @NonNull
  public final ConstraintLayout llTransportDetails;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Same instance as rootView: bind fills it by casting the root view, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvHostelDetails;

  @NonNull
  public final TextView tvMyServices;

  @NonNull
  public final AppCompatTextView tvStudentId;

  @NonNull
  public final TextView tvTransportDetails;

  private ServiceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView arrow1,
      @NonNull AppCompatImageView arrow2, @NonNull AppCompatImageView arrow3,
      @NonNull ConstraintLayout contentLayout, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout llHostelDetails,
      @NonNull ConstraintLayout llMyService, @NonNull ConstraintLayout llTransportDetails,
      @NonNull NestedScrollView nsv, @NonNull ConstraintLayout root,
      @NonNull TextView tvHostelDetails, @NonNull TextView tvMyServices,
      @NonNull AppCompatTextView tvStudentId, @NonNull TextView tvTransportDetails) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.contentLayout = contentLayout;
    this.includeTB = includeTB;
    this.layoutEmpty = layoutEmpty;
    this.llHostelDetails = llHostelDetails;
    this.llMyService = llMyService;
    this.llTransportDetails = llTransportDetails;
    this.nsv = nsv;
    this.root = root;
    this.tvHostelDetails = tvHostelDetails;
    this.tvMyServices = tvMyServices;
    this.tvStudentId = tvStudentId;
    this.tvTransportDetails = tvTransportDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout params and is
   * returned unattached.
   */
  @NonNull
  public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false, because with true LayoutInflater returns the parent rather than
    // the new root, and bind needs the root. Passing parent still lets the root's layout_*
    // attributes become matching layout params.
    View root = inflater.inflate(R.layout.service_activity, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and only a full
    // pass reaches the return. Lookups run in field order, so only the first missing view is
    // reported. For example, if arrow2 is absent, id stays R.id.arrow2 and arrow3 onward is never
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrow1;
      AppCompatImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      AppCompatImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      AppCompatImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Found as a plain View, then wrapped so that the included layout's own views are bound
      // through ToolbarBinding.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.llHostelDetails;
      ConstraintLayout llHostelDetails = ViewBindings.findChildViewById(rootView, id);
      if (llHostelDetails == null) {
        break missingId;
      }

      id = R.id.llMyService;
      ConstraintLayout llMyService = ViewBindings.findChildViewById(rootView, id);
      if (llMyService == null) {
        break missingId;
      }

      id = R.id.llTransportDetails;
      ConstraintLayout llTransportDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTransportDetails == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // before the remaining views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvHostelDetails;
      TextView tvHostelDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelDetails == null) {
        break missingId;
      }

      id = R.id.tvMyServices;
      TextView tvMyServices = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServices == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvTransportDetails;
      TextView tvTransportDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDetails == null) {
        break missingId;
      }

      return new ServiceActivityBinding((ConstraintLayout) rootView, appBarLayout, arrow1, arrow2,
          arrow3, contentLayout, binding_includeTB, layoutEmpty, llHostelDetails, llMyService,
          llTransportDetails, nsv, root, tvHostelDetails, tvMyServices, tvStudentId,
          tvTransportDetails);
    }
    // Reached only through a break; turns the numeric ID left in id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces the missing view at bind time instead of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
