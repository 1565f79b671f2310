/*
 * Collects typed references to the children of the exam_result_report tree, with the included list
 * layout wrapped in a RecyclerView2Binding. Instances are built only by bind, which is called
 * directly or through either inflate overload. bind resolves ten ids in turn and stops at the
 * first absent view, reporting it as a NullPointerException that carries the view's resource name.
 * A returned instance therefore has every field set and non-null, and since the fields are final
 * they never point elsewhere afterward.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.exam_result_report. includeRV is a nested binding of the included layout.
 */
public final class ExamResultReportBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final RecyclerView2Binding includeRV;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llPeriod;

  /**
   * Found under the id shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private: bind is the only caller, and it passes views already checked for null, in the same
   * order as the parameters.
   */
  private ExamResultReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView2Binding includeRV, @NonNull AppCompatImageView ivFilter,
      @NonNull LinearLayout llPeriod, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvBatch, @NonNull TextView tvBatch1, @NonNull TextView tvPeriod,
      @NonNull TextView tvPeriod1, @NonNull TextView tvProgramName,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.ivFilter = ivFilter;
    this.llPeriod = llPeriod;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvPeriod = tvPeriod;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgramName = tvProgramName;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamResultReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root; with attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exam_result_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamResultReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // Bound as soon as the include is found; an exception thrown inside
      // RecyclerView2Binding.bind leaves this method directly rather than through the break.
      RecyclerView2Binding binding_includeRV = RecyclerView2Binding.bind(includeRV);

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriod1;
      TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so no argument here is null.
      return new ExamResultReportBinding((LinearLayout) rootView, binding_includeRV, ivFilter,
          llPeriod, shimmerViewContainer, tvBatch, tvBatch1, tvPeriod, tvPeriod1, tvProgramName,
          tvStudentId);
    }
    // Example: if tvPeriod1 is absent, the seven lookups before it succeed, id is R.id.tvPeriod1
    // at the break, and the message names package:id/tvPeriod1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
