/*
 * Binds the terms and conditions screen. The layout has an app bar, a complete button, three
 * checkboxes with three text views, a person container and two ExpandedListView lists. inflate
 * creates R.layout.registration_term_condition and passes the root to bind, which looks up each
 * required view in order and builds the binding, or throws naming the first id it cannot find. The
 * toolbar section is wrapped in a ToolbarBinding, and relativeLayout is the root view itself.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

public final class RegistrationTermConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnComplete;

  /**
   * cb1 to cb3 and tv1 to tv3 are six separate required ids, and each one must exist in the
   * layout.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llPerson;

  /**
   * Uses the app's own ExpandedListView type, so the view under this id must be that class. A
   * plain ListView fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final ExpandedListView lvDocumentWithText;

  @NonNull
  public final ExpandedListView lvText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Parameters are positional, and several share a type (three CheckBox, two ExpandedListView,
   * three TextView). A swap would compile, so keep the call in bind aligned with this order.
   */
  private RegistrationTermConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnComplete, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout llPerson, @NonNull ExpandedListView lvDocumentWithText,
      @NonNull ExpandedListView lvText, @NonNull RelativeLayout relativeLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnComplete = btnComplete;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.includeTB = includeTB;
    this.llPerson = llPerson;
    this.lvDocumentWithText = lvDocumentWithText;
    this.lvText = lvText;
    this.relativeLayout = relativeLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater. The parent only shapes layout params, and
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.registration_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationTermConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits this block, leaving id set to that view's id for the message
    // below. Later views are not checked, so only one missing id is reported per call.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The toolbar's own binding is built from the included root before the remaining lookups
      // continue.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.lvDocumentWithText;
      ExpandedListView lvDocumentWithText = ViewBindings.findChildViewById(rootView, id);
      if (lvDocumentWithText == null) {
        break missingId;
      }

      id = R.id.lvText;
      ExpandedListView lvText = ViewBindings.findChildViewById(rootView, id);
      if (lvText == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. A root of another class throws
      // ClassCastException only after the preceding lookups have succeeded.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new RegistrationTermConditionBinding((RelativeLayout) rootView, appBarLayout,
          btnComplete, cb1, cb2, cb3, binding_includeTB, llPerson, lvDocumentWithText, lvText,
          relativeLayout, tv1, tv2, tv3);
    }
    // Reached only through a break. The id is turned into its full resource name, for example the
    // entry for lvText if that list was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
