/*
 * Gives typed access to the five views of one survey_list_items layout under its ConstraintLayout
 * root. inflate creates the views and passes the root to bind, which resolves cardSurvey, tvDate,
 * tvImage, tvTakeSurvey and tvTitle in that order and throws on the first one that is absent. Once
 * built, the object hands back the same view instances on every access.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class SurveyListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSurvey;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatImageView tvImage;

  @NonNull
  public final TextView tvTakeSurvey;

  @NonNull
  public final TextView tvTitle;

  private SurveyListItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardSurvey,
      @NonNull TextView tvDate, @NonNull AppCompatImageView tvImage,
      @NonNull TextView tvTakeSurvey, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardSurvey = cardSurvey;
    this.tvDate = tvDate;
    this.tvImage = tvImage;
    this.tvTakeSurvey = tvTakeSurvey;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the XML layout params on the root are dropped and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static SurveyListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static SurveyListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyListItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cardSurvey;
      // The lookup excludes rootView itself, so an id set only on the root still counts as
      // missing.
      CardView cardSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cardSurvey == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImage;
      AppCompatImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvTakeSurvey;
      TextView tvTakeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSurvey == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SurveyListItemsBinding((ConstraintLayout) rootView, cardSurvey, tvDate, tvImage,
          tvTakeSurvey, tvTitle);
    }
    // Reached only through a break, so id names the absent view; for example, if cardSurvey,
    // tvDate and tvImage were found but tvTakeSurvey was not, the message names R.id.tvTakeSurvey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
