/*
 * Binds the activity_feedback layout to typed fields: an app bar, an included toolbar, a rating
 * widget, a text entry box, a submit button and several text views. inflate builds the tree and
 * passes it to bind. bind looks up nine child ids in a fixed order, wraps the included toolbar in
 * its own ToolbarBinding, and keeps the RelativeLayout root as relativeLayout. The first id not
 * found stops the lookups and becomes a NullPointerException naming that resource.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.RatingBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedback;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object
   * rather than looked up here.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * Typed as the app's own widgets.RatingBar, not the platform RatingBar, so the view in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvEnterFeedback;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvHelpUsImprove;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit, @NonNull EditText etFeedback,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llFeedback,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvEnterFeedback, @NonNull TextView tvFeedbackContent,
      @NonNull TextView tvHelpUsImprove) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.includeTB = includeTB;
    this.llFeedback = llFeedback;
    this.ratingBar = ratingBar;
    this.relativeLayout = relativeLayout;
    this.tvEnterFeedback = tvEnterFeedback;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvHelpUsImprove = tvHelpUsImprove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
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

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own lookups inside the included view, so a view missing there
      // throws from that call before llFeedback and the later ids are checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // relativeLayout is the root itself, taken without a lookup, so it never triggers the
      // missing-view path.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvEnterFeedback;
      TextView tvEnterFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContent;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tvHelpUsImprove;
      TextView tvHelpUsImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpUsImprove == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          etFeedback, binding_includeTB, llFeedback, ratingBar, relativeLayout, tvEnterFeedback,
          tvFeedbackContent, tvHelpUsImprove);
    }
    // id still holds the last lookup attempted. For example, if only tvHelpUsImprove is absent,
    // every earlier lookup succeeded, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
