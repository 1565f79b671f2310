/*
 * Wraps an inflated participant_list_item tree and exposes its three TextViews as final fields.
 * inflate creates the tree and calls bind. bind looks up tvImage, tvParticipantsName and
 * tvUserType in that order and throws for the first one that is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.participant_list_item.
 */
public final class ParticipantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvParticipantsName;

  @NonNull
  public final TextView tvUserType;

  /**
   * All three view arguments are TextViews, so only their order in the call from bind keeps each
   * field on the right view.
   */
  private ParticipantListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImage,
      @NonNull TextView tvParticipantsName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.tvImage = tvImage;
    this.tvParticipantsName = tvParticipantsName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.participant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind requires a TextView or subclass under this id; any other view class fails at the
      // assignment with ClassCastException.
      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvParticipantsName;
      TextView tvParticipantsName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ParticipantListItemBinding((LinearLayout) rootView, tvImage, tvParticipantsName,
          tvUserType);
    }
    // With only tvUserType missing, the first two lookups pass and the message ends in
    // id/tvUserType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
