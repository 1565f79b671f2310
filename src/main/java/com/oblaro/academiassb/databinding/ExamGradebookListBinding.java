/*
 * Binds the exam_gradebook_list tree: the two included layouts are wrapped in their own binding
 * classes, RecyclerView4Binding and ToolbarBinding, and the remaining children are stored as typed
 * fields. Both inflate overloads lead into bind. bind resolves ids in field order and throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.exam_gradebook_list. relativeLayout is the root itself, the same view
 * getRoot returns. includeRV, includeTB are nested bindings of the included layouts.
 */
public final class ExamGradebookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Looked up under the resource id shimmer_view_container, not under a name matching the field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private ExamGradebookListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.relativeLayout = relativeLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamGradebookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamGradebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned View is the layout root; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.exam_gradebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamGradebookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // Binding the include right away means any failure inside it surfaces before the toolbar and
      // the other views are looked up.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // Casts the root itself, with no id lookup; a root that is not a RelativeLayout fails with
      // ClassCastException instead of the NullPointerException below.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      return new ExamGradebookListBinding((RelativeLayout) rootView, binding_includeRV,
          binding_includeTB, relativeLayout, shimmerViewContainer, tvStudentId);
    }
    // Example: with every view present except tvStudentId, the block breaks at the last check and
    // the message ends in id/tvStudentId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
