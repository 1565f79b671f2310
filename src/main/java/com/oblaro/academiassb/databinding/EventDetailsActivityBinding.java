/*
 * Wraps the inflated event details layout in an object that holds typed references to its views,
 * so callers reach each view through a field instead of repeated lookups. Both inflate overloads
 * build the view tree from R.layout.event_details_activity and pass the root to bind. bind
 * resolves each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and then calls the private constructor. If a view is absent, bind throws a
 * NullPointerException that names the id, so no binding is ever created with a missing field.
 * getRoot hands back the root RelativeLayout for the caller to attach or display.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * All fields are final and are set once by the private constructor, so the only way to get an
 * instance is through bind or inflate.
 */
public final class EventDetailsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExpandedListView attachmentsListView;

  @NonNull
  public final RelativeLayout eventAttachmentsRL;

  @NonNull
  public final RelativeLayout eventDetailRL;

  /**
   * Built by SubInfoLayoutEventBinding.bind on the include's root view. If that layout lacks one
   * of its own views, the nested bind throws before this bind finishes.
   */
  @NonNull
  public final SubInfoLayoutEventBinding includeHeader;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ImageView ivEvent;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking it up among the
   * children.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdmin1;

  @NonNull
  public final TextView tvAttachments1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventDescription1;

  @NonNull
  public final TextView tvEventVenue;

  @NonNull
  public final TextView tvEventVenue1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Stores views that bind has already checked for null. The constructor performs no checks of its
   * own.
   */
  private EventDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ExpandedListView attachmentsListView,
      @NonNull RelativeLayout eventAttachmentsRL, @NonNull RelativeLayout eventDetailRL,
      @NonNull SubInfoLayoutEventBinding includeHeader, @NonNull ToolbarBinding includeTB,
      @NonNull ImageView ivEvent, @NonNull RelativeLayout relativeLayout, @NonNull TextView tvAdmin,
      @NonNull TextView tvAdmin1, @NonNull TextView tvAttachments1, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDate1, @NonNull TextView tvEventDescription,
      @NonNull TextView tvEventDescription1, @NonNull TextView tvEventVenue,
      @NonNull TextView tvEventVenue1, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDate1, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attachmentsListView = attachmentsListView;
    this.eventAttachmentsRL = eventAttachmentsRL;
    this.eventDetailRL = eventDetailRL;
    this.includeHeader = includeHeader;
    this.includeTB = includeTB;
    this.ivEvent = ivEvent;
    this.relativeLayout = relativeLayout;
    this.tvAdmin = tvAdmin;
    this.tvAdmin1 = tvAdmin1;
    this.tvAttachments1 = tvAttachments1;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvEventDescription = tvEventDescription;
    this.tvEventDescription1 = tvEventDescription1;
    this.tvEventVenue = tvEventVenue;
    this.tvEventVenue1 = tvEventVenue1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root instead of parent, and parent
    // is used only to supply layout params. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.event_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view just tried,
    // which skips the constructor call. For example, if tvAdmin and tvEndDate are both absent, the
    // break happens at tvAdmin, so the message names tvAdmin.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsListView;
      ExpandedListView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsListView == null) {
        break missingId;
      }

      id = R.id.eventAttachmentsRL;
      RelativeLayout eventAttachmentsRL = ViewBindings.findChildViewById(rootView, id);
      if (eventAttachmentsRL == null) {
        break missingId;
      }

      id = R.id.eventDetailRL;
      RelativeLayout eventDetailRL = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRL == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Kept as a plain View because only the include's root is needed here; its typed children
      // are resolved by the nested binding.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      SubInfoLayoutEventBinding binding_includeHeader = SubInfoLayoutEventBinding.bind(includeHeader);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      // No null check is needed because the root is the object passed in, not a searched child.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdmin1;
      TextView tvAdmin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin1 == null) {
        break missingId;
      }

      id = R.id.tvAttachments1;
      TextView tvAttachments1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments1 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvEventDescription;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tvEventDescription1;
      TextView tvEventDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription1 == null) {
        break missingId;
      }

      id = R.id.tvEventVenue;
      TextView tvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue == null) {
        break missingId;
      }

      id = R.id.tvEventVenue1;
      TextView tvEventVenue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned non-null.
      return new EventDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          attachmentsListView, eventAttachmentsRL, eventDetailRL, binding_includeHeader,
          binding_includeTB, ivEvent, relativeLayout, tvAdmin, tvAdmin1, tvAttachments1, tvEndDate,
          tvEndDate1, tvEventDescription, tvEventDescription1, tvEventVenue, tvEventVenue1,
          tvStartDate, tvStartDate1, tvStudentId);
    }
    // Converts the numeric id to its resource name, such as "com.oblaro.academiassb:id/tvAdmin",
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
