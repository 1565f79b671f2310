/*
 * Wraps an inflated mycourses_list layout and holds typed references to its views, including two
 * nested bindings for included layouts. Both inflate overloads create the view tree and hand it to
 * bind. bind looks up each required id under the root in a fixed order, then either builds the
 * binding through the private constructor or throws. Every field is final and set once, so a
 * binding reflects the tree it was made from, and callers reach that tree through getRoot.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiassb.widgets.floatingbuttonmenu.FloatingActionMenu;

public final class MycoursesListBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; rootLayout refers to the same object,
   * since bind fills both from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout batchContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentLayout1;

  @NonNull
  public final FloatingActionButton fabFilterBy;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabProofOfRegistration;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Nested binding for an included layout; the views inside it are reached through this object
   * rather than through fields on this class.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * Nested binding built the same way from the view found under the id includeTB.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivExamDoc;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final ConstraintLayout llPeriod;

  @NonNull
  public final View mainDivider;

  /**
   * Same object as rootView, exposed under its own name; bind obtains it by casting the root
   * instead of by searching.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the id shimmer_view_container, whose spelling differs from the field name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private MycoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout batchContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout contentLayout1,
      @NonNull FloatingActionButton fabFilterBy, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabProofOfRegistration,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivExamDoc,
      @NonNull AppCompatImageView ivFilter, @NonNull ConstraintLayout llPeriod,
      @NonNull View mainDivider, @NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ConstraintLayout textContainer,
      @NonNull TextView tvBatch, @NonNull TextView tvBatch1, @NonNull TextView tvPeriod,
      @NonNull TextView tvPeriod1, @NonNull TextView tvProgramName,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.batchContainer = batchContainer;
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.fabFilterBy = fabFilterBy;
    this.fabMenu = fabMenu;
    this.fabProofOfRegistration = fabProofOfRegistration;
    this.headerLayout = headerLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.ivExamDoc = ivExamDoc;
    this.ivFilter = ivFilter;
    this.llPeriod = llPeriod;
    this.mainDivider = mainDivider;
    this.rootLayout = rootLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textContainer = textContainer;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvPeriod = tvPeriod;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgramName = tvProgramName;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the inflated layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.mycourses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycoursesListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on break, it names the view that was not
      // found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.batchContainer;
      ConstraintLayout batchContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      ConstraintLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.fabFilterBy;
      FloatingActionButton fabFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (fabFilterBy == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabProofOfRegistration;
      FloatingActionButton fabProofOfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (fabProofOfRegistration == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // The included layout's root is found as a plain View and checked here, then handed to the
      // nested binding's bind; any exception from that call is not caught by this block.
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

      id = R.id.ivExamDoc;
      AppCompatImageView ivExamDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivExamDoc == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      ConstraintLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.mainDivider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }

      // The root has no lookup: it is cast directly, which throws ClassCastException if the
      // inflated root is not a ConstraintLayout, even after the earlier lookups succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriod1;
      TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the argument order must match the
      // constructor's parameter list, because several arguments share a type and a swap would
      // still compile.
      return new MycoursesListBinding((ConstraintLayout) rootView, appBarLayout, batchContainer,
          contentLayout, contentLayout1, fabFilterBy, fabMenu, fabProofOfRegistration, headerLayout,
          binding_includeRV, binding_includeTB, ivExamDoc, ivFilter, llPeriod, mainDivider,
          rootLayout, shimmerViewContainer, textContainer, tvBatch, tvBatch1, tvPeriod, tvPeriod1,
          tvProgramName, tvStudentId);
    }
    // Turns the failing id into its full resource name. For example, if tvBatch1 is absent, every
    // lookup up to tvBatch passes, id holds R.id.tvBatch1, and the message ends with a name of the
    // form package:id/tvBatch1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
