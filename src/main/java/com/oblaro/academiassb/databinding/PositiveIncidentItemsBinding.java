/*
 * Wraps an inflated positive_incident_items layout and holds direct references to its six
 * TextViews, so callers need no lookups of their own. Both inflate overloads pass the new root to
 * bind. bind finds each child by ID and throws if any is absent. Only then does it call the
 * private constructor, and getRoot hands back the LinearLayout that must sit at the top of the
 * layout.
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
 * Binding for R.layout.positive_incident_items.
 */
public final class PositiveIncidentItemsBinding implements ViewBinding {
  /**
   * This is the same object bind received. The cast at the end of bind fails with
   * ClassCastException if the layout's top view is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvTypeIncident;

  @NonNull
  public final TextView tvTypeIncident1;

  private PositiveIncidentItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvCategory1, @NonNull TextView tvDOI, @NonNull TextView tvDOI1,
      @NonNull TextView tvTypeIncident, @NonNull TextView tvTypeIncident1) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvCategory1 = tvCategory1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvTypeIncident = tvTypeIncident;
    this.tvTypeIncident1 = tvTypeIncident1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositiveIncidentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositiveIncidentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root rather than
    // the parent, and a non-null parent only supplies layout params. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.positive_incident_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositiveIncidentItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. Lookups
    // run in ASCII order of the ID names, starting with tvCategory.
    missingId: {
      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tvDOI;
      TextView tvDOI = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI == null) {
        break missingId;
      }

      id = R.id.tvDOI1;
      TextView tvDOI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI1 == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident;
      TextView tvTypeIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident1;
      TextView tvTypeIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident1 == null) {
        break missingId;
      }

      return new PositiveIncidentItemsBinding((LinearLayout) rootView, tvCategory, tvCategory1,
          tvDOI, tvDOI1, tvTypeIncident, tvTypeIncident1);
    }
    // getResourceName returns a package:type/name string. A layout without tvDOI1 therefore gives
    // a message ending in id/tvDOI1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
