/*
 * Gives typed access to the views of the circular_detail layout, whose root is a ConstraintLayout.
 * inflate builds the hierarchy and passes its root to bind. bind resolves each required id under
 * that root and throws naming the first id not found; otherwise it passes every view to a
 * constructor that only stores them. The root is exposed twice, through getRoot and through
 * rootLayout, as one object.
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

public final class CircularDetailBinding implements ViewBinding {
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
  public final TextView circularDate;

  /**
   * Both this HtmlTextView and the circularWebDetail WebView are required, so bind fails unless
   * the layout holds both, whichever one a caller uses.
   */
  @NonNull
  public final HtmlTextView circularDetail;

  @NonNull
  public final WebView circularWebDetail;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionTV;

  /**
   * Holds the binding that ToolbarBinding.bind builds from the view under R.id.includeTB, not the
   * raw view.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * The root view itself, obtained by a cast in bind and never by an id lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private CircularDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView attachmentTV,
      @NonNull ExpandedListView attachmentsListView, @NonNull ConstraintLayout attachmentsSection,
      @NonNull TextView circularDate, @NonNull HtmlTextView circularDetail,
      @NonNull WebView circularWebDetail, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView descriptionTV, @NonNull ToolbarBinding includeTB,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTV, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attachmentTV = attachmentTV;
    this.attachmentsListView = attachmentsListView;
    this.attachmentsSection = attachmentsSection;
    this.circularDate = circularDate;
    this.circularDetail = circularDetail;
    this.circularWebDetail = circularWebDetail;
    this.contentLayout = contentLayout;
    this.descriptionTV = descriptionTV;
    this.includeTB = includeTB;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleTV = titleTV;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static CircularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_detail, parent, false);
    // Adding after inflation keeps root as the returned view. If inflate attached it, inflate
    // would return parent, and bind would then cast parent to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. The cast to rootLayout runs after the includeTB step, so a
   * wrong root type raises ClassCastException only if every earlier view was found.
   */
  @NonNull
  public static CircularDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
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

      id = R.id.circularDate;
      TextView circularDate = ViewBindings.findChildViewById(rootView, id);
      if (circularDate == null) {
        break missingId;
      }

      id = R.id.circularDetail;
      HtmlTextView circularDetail = ViewBindings.findChildViewById(rootView, id);
      if (circularDetail == null) {
        break missingId;
      }

      id = R.id.circularWebDetail;
      WebView circularWebDetail = ViewBindings.findChildViewById(rootView, id);
      if (circularWebDetail == null) {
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
      // Runs before the scrollView, titleTV and tvStudentId lookups, so it is called even when one
      // of those later ids turns out to be missing.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // findChildViewById searches only descendants and cannot return the root, so the root is
      // cast directly.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order. Several TextViews sit next to each
      // other there, so a swap would still compile.
      return new CircularDetailBinding((ConstraintLayout) rootView, appBarLayout, attachmentTV,
          attachmentsListView, attachmentsSection, circularDate, circularDetail, circularWebDetail,
          contentLayout, descriptionTV, binding_includeTB, rootLayout, scrollView, titleTV,
          tvStudentId);
    }
    // id still holds the lookup that returned null. For example, a layout without tvStudentId
    // yields a message ending in :id/tvStudentId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
