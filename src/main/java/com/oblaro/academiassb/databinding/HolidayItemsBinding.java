/*
 * Binds the holiday_items layout, a ConstraintLayout root with a card, two ConstraintLayouts and
 * four text views, to typed final fields. The inflate overloads create the tree from that layout
 * and pass its root to bind, the only route to the private constructor. bind looks up all seven
 * ids in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. A complete layout gives a binding in which every field is non-null.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class HolidayItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind calls it only after all seven lookups succeed. The four TextView parameters
   * share a type, so swapping tvDate, tvDay, tvMonth or tvTitle in a call would still compile.
   */
  private HolidayItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNotification, @NonNull ConstraintLayout containerCard,
      @NonNull ConstraintLayout textContainer, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.containerCard = containerCard;
    this.textContainer = textContainer;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are dropped, which matters if
    // the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holiday_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.containerCard;
      // containerCard and textContainer are both typed ConstraintLayout, so a mix-up between their
      // ids would not show up as a ClassCastException.
      ConstraintLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new HolidayItemsBinding((ConstraintLayout) rootView, cardNotification, containerCard,
          textContainer, tvDate, tvDay, tvMonth, tvTitle);
    }
    // Only the first absent id is reported. For example, with tvDay missing, id holds R.id.tvDay,
    // tvMonth and tvTitle are never searched, and the message ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
