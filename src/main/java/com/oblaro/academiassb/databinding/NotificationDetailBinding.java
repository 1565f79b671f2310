/*
 * Binds the notification_detail layout under a ConstraintLayout root. The layout holds an app bar
 * with an included toolbar, a NestedScrollView, title, description, date and student-id text, an
 * HtmlTextView and a WebView for the detail, and an attachments section with an ExpandedListView.
 * inflate builds the tree and calls bind. bind makes thirteen id lookups in field order, wraps the
 * toolbar include in its own binding and takes rootLayout from the root itself. A binding is
 * returned only when all thirteen lookups succeed; otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.oblaro.academiassb.widgets.ExpandedListView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class NotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attachmentTV;

  @NonNull
  public final ExpandedListView attachmentsListView;

  @NonNull
  public final ConstraintLayout attachmentsSection;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionTV;

  /**
   * A nested binding for the included toolbar, so its views are reached through this field rather
   * than found again.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView notificationDate;

  /**
   * The HtmlTextView and the WebView below are both required; bind fails if either one is missing
   * from the layout.
   */
  @NonNull
  public final HtmlTextView notificationDetail;

  @NonNull
  public final WebView notificationWebDetail;

  /**
   * The same object as the root view, because the layout's top element has this id; it is never
   * looked up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so the only way to build one is through bind, after every lookup has returned a view.
   */
  private NotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView attachmentTV,
      @NonNull ExpandedListView attachmentsListView, @NonNull ConstraintLayout attachmentsSection,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descriptionTV,
      @NonNull ToolbarBinding includeTB, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView notificationDate, @NonNull HtmlTextView notificationDetail,
      @NonNull WebView notificationWebDetail, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleTV, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attachmentTV = attachmentTV;
    this.attachmentsListView = attachmentsListView;
    this.attachmentsSection = attachmentsSection;
    this.contentLayout = contentLayout;
    this.descriptionTV = descriptionTV;
    this.includeTB = includeTB;
    this.nestedScroll = nestedScroll;
    this.notificationDate = notificationDate;
    this.notificationDetail = notificationDetail;
    this.notificationWebDetail = notificationWebDetail;
    this.rootLayout = rootLayout;
    this.titleTV = titleTV;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container-based layout params; the
    // three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses the parent only for layout params and returns the
    // ConstraintLayout root, which bind needs. Attaching is then done explicitly, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before every lookup, so it always names the view being searched for. For
    // example, if the first six lookups succeed and includeTB is missing, the error names
    // includeTB and no later lookup runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentTV;
      TextView attachmentTV = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTV == null) {
        break missingId;
      }

      id = R.id.attachmentsListView;
      ExpandedListView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsListView == null) {
        break missingId;
      }

      id = R.id.attachmentsSection;
      ConstraintLayout attachmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsSection == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The include's root view is wrapped here, so the toolbar's own views are available through
      // binding_includeTB.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notificationDetail;
      HtmlTextView notificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetail == null) {
        break missingId;
      }

      id = R.id.notificationWebDetail;
      WebView notificationWebDetail = ViewBindings.findChildViewById(rootView, id);
      if (notificationWebDetail == null) {
        break missingId;
      }

      // Taken from the root by cast, because lookups search only the root's children. A root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, so getRoot and the public field
      // return the same view.
      return new NotificationDetailBinding((ConstraintLayout) rootView, appBarLayout, attachmentTV,
          attachmentsListView, attachmentsSection, contentLayout, descriptionTV, binding_includeTB,
          nestedScroll, notificationDate, notificationDetail, notificationWebDetail, rootLayout,
          titleTV, tvStudentId);
    }
    // Resolves the id left by the failing step to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
