/*
 * Binds the community_add_activity screen: a ConstraintLayout root containing an app bar, an
 * included custom toolbar, a nested scroll area, a spinner, a remark field, a submit button and
 * several text views. inflate builds the tree and hands its root to bind. bind looks up thirteen
 * children in a fixed order and builds the binding only when all of them are found. The first ID
 * not found ends the lookups, and its resource name goes into a NullPointerException. The root
 * serves as both getRoot() and rootCL.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class CommunityAddActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds the ToolbarCustomBinding for the included layout rather than a view; its own fields give
   * access to the toolbar's children.
   */
  @NonNull
  public final ToolbarCustomBinding includeTB;

  @NonNull
  public final ConstraintLayout innerCL;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Same object as rootView; bind casts the root rather than searching for this ID.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final Spinner spnCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvDOJ1;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private CommunityAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etRemark,
      @NonNull ToolbarCustomBinding includeTB, @NonNull ConstraintLayout innerCL,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout rootCL,
      @NonNull Spinner spnCommunityName, @NonNull TextView tvCommunityName1,
      @NonNull TextView tvDOJ, @NonNull TextView tvDOJ1, @NonNull TextView tvRemark1,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.innerCL = innerCL;
    this.nestedScroll = nestedScroll;
    this.rootCL = rootCL;
    this.spnCommunityName = spnCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvDOJ = tvDOJ;
    this.tvDOJ1 = tvDOJ1;
    this.tvRemark1 = tvRemark1;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value the layout root while
    // still applying parent's layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAddActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup so the exception names the failing child. For example, with etRemark
    // absent, id is R.id.etRemark and the lookups from includeTB onward never run.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarCustomBinding.bind checks the included layout's own children and can throw its own
      // error, which the null check above does not cover.
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

      id = R.id.innerCL;
      ConstraintLayout innerCL = ViewBindings.findChildViewById(rootView, id);
      if (innerCL == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is used directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.spnCommunityName;
      Spinner spnCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (spnCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCommunityName1;
      TextView tvCommunityName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName1 == null) {
        break missingId;
      }

      id = R.id.tvDOJ;
      TextView tvDOJ = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ == null) {
        break missingId;
      }

      id = R.id.tvDOJ1;
      TextView tvDOJ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootCL, so both fields refer to the same layout.
      return new CommunityAddActivityBinding((ConstraintLayout) rootView, appBarLayout, btnSubmit,
          contentLayout, etRemark, binding_includeTB, innerCL, nestedScroll, rootCL, spnCommunityName,
          tvCommunityName1, tvDOJ, tvDOJ1, tvRemark1, tvStudentId);
    }
    // Reachable only through break. If the spinner is absent, for instance, the message ends with
    // the package:id/spnCommunityName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
