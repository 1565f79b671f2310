/*
 * Binds the academy_location_list_item layout, a RelativeLayout root holding a card and two text
 * views, to typed fields. inflate creates the tree from the layout resource and hands it to bind.
 * bind finds cardNotification, tvAcademyLocation and tvImage in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class AcademyLocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final TextView tvAcademyLocation;

  @NonNull
  public final TextView tvImage;

  private AcademyLocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification, @NonNull TextView tvAcademyLocation,
      @NonNull TextView tvImage) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.tvAcademyLocation = tvAcademyLocation;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // that parent; attaching then happens only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.academy_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyLocationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocation;
      TextView tvAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to RelativeLayout without a
      // check.
      return new AcademyLocationListItemBinding((RelativeLayout) rootView, cardNotification,
          tvAcademyLocation, tvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
