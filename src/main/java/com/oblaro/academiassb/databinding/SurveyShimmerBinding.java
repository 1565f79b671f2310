/*
 * Exposes the views of the survey_shimmer layout: a card plus three children typed only as View,
 * with the ConstraintLayout root available both from getRoot and as rootLayout. inflate builds the
 * hierarchy and delegates to bind, which resolves cardSurvey, tvDate, tvTakeSurvey and tvTitle in
 * that order and throws, naming the first one absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class SurveyShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSurvey;

  /**
   * Always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so text methods need a cast to whatever subtype the layout really uses.
   */
  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvTakeSurvey;

  @NonNull
  public final View tvTitle;

  private SurveyShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardSurvey,
      @NonNull ConstraintLayout rootLayout, @NonNull View tvDate, @NonNull View tvTakeSurvey,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.cardSurvey = cardSurvey;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
    this.tvTakeSurvey = tvTakeSurvey;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is not attached anywhere and keeps no parent-specific layout
   * params.
   */
  @NonNull
  public static SurveyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root joins parent only when attachToParent is true, and parent must then be non-null
   * because addView is called on it.
   */
  @NonNull
  public static SurveyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyShimmerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cardSurvey;
      CardView cardSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cardSurvey == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the child search never matches the root; this
      // runs after the cardSurvey check, so a missing card is reported before a wrong root type
      // can surface.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTakeSurvey;
      View tvTakeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSurvey == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SurveyShimmerBinding((ConstraintLayout) rootView, cardSurvey, rootLayout, tvDate,
          tvTakeSurvey, tvTitle);
    }
    // Example: with tvTitle absent and the other three present, id holds R.id.tvTitle here and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
