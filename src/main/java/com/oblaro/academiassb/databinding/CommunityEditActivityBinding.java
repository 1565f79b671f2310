/*
 * Holds typed references to the views of the community_edit_activity layout, among them an input
 * field, a spinner, a checkbox and a submit button. inflate creates the view tree detached,
 * optionally adds it to a parent itself, and hands it to bind; bind can also be called on a root
 * inflated elsewhere. bind looks up each required child by id in field order, stops at the first
 * one absent and throws with that id's resource name, so an object exists only when every view was
 * found. The root is cast to ConstraintLayout and stored twice, as rootView and constraintRoot,
 * and the included toolbar view is stored as a ToolbarCustomBinding.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class CommunityEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbOptOut;

  @NonNull
  public final ConstraintLayout clDOE;

  @NonNull
  public final ConstraintLayout clDOJ;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ToolbarCustomBinding includeTB;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Spinner spnCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvDOE;

  @NonNull
  public final TextView tvDOE1;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvDOJ1;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private; bind is the only caller and passes only values it has checked for null.
   */
  private CommunityEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit, @NonNull CheckBox cbOptOut,
      @NonNull ConstraintLayout clDOE, @NonNull ConstraintLayout clDOJ,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etRemark, @NonNull ToolbarCustomBinding includeTB,
      @NonNull NestedScrollView nsv, @NonNull Spinner spnCommunityName,
      @NonNull TextView tvCommunityName1, @NonNull TextView tvDOE, @NonNull TextView tvDOE1,
      @NonNull TextView tvDOJ, @NonNull TextView tvDOJ1, @NonNull TextView tvRemark1,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cbOptOut = cbOptOut;
    this.clDOE = clDOE;
    this.clDOJ = clDOJ;
    this.constraintRoot = constraintRoot;
    this.contentLayout = contentLayout;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.nsv = nsv;
    this.spnCommunityName = spnCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvDOE = tvDOE;
    this.tvDOE1 = tvDOE1;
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
  public static CommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so root is this layout's top view, which bind needs to
    // search from; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.community_edit_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEditActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    // Lookup order follows the fields, so if several views are absent, only the first in this
    // order is named in the error.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbOptOut;
      CheckBox cbOptOut = ViewBindings.findChildViewById(rootView, id);
      if (cbOptOut == null) {
        break missingId;
      }

      id = R.id.clDOE;
      ConstraintLayout clDOE = ViewBindings.findChildViewById(rootView, id);
      if (clDOE == null) {
        break missingId;
      }

      id = R.id.clDOJ;
      ConstraintLayout clDOJ = ViewBindings.findChildViewById(rootView, id);
      if (clDOJ == null) {
        break missingId;
      }

      // Cast rather than found by id, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the five lookups above have passed.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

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
      // Only the presence of the included view is checked here; ToolbarCustomBinding.bind applies
      // its own checks to its children and may throw.
      ToolbarCustomBinding binding_includeTB = ToolbarCustomBinding.bind(includeTB);

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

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

      id = R.id.tvDOE;
      TextView tvDOE = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE == null) {
        break missingId;
      }

      id = R.id.tvDOE1;
      TextView tvDOE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE1 == null) {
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

      // Reached only after all lookups succeed; the root is cast again for the rootView field, so
      // it and constraintRoot are the same object.
      return new CommunityEditActivityBinding((ConstraintLayout) rootView, appBarLayout, btnSubmit,
          cbOptOut, clDOE, clDOJ, constraintRoot, contentLayout, etRemark, binding_includeTB, nsv,
          spnCommunityName, tvCommunityName1, tvDOE, tvDOE1, tvDOJ, tvDOJ1, tvRemark1, tvStudentId);
    }
    // id is the id of the lookup that failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
