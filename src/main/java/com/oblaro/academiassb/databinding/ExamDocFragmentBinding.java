/*
 * Binds the exam_doc_fragment layout: three card views, three text views, a student-id text, an
 * llEmpty container and an included empty-state layout, all under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the ids in a fixed order, wraps the include
 * in EmptyLayoutBinding and passes every value to the private constructor, or throws naming the
 * first missing id. Nothing here decides which views are visible; the binding only holds
 * references.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * Binding for R.layout.exam_doc_fragment. layoutEmpty is a nested binding of the included layout.
 */
public final class ExamDocFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardGradebook;

  @NonNull
  public final CardView cardHallTicket;

  @NonNull
  public final CardView cardMarksheet;

  /**
   * The include's binding, not a View. llEmpty is looked up separately, so the layout must contain
   * both ids or bind throws.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvGradebook;

  @NonNull
  public final TextView tvHallTicket;

  @NonNull
  public final TextView tvMarksheet;

  @NonNull
  public final AppCompatTextView tvStudentId;

  /**
   * Private, so only bind constructs instances; by then every argument has passed its null check.
   */
  private ExamDocFragmentBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGradebook,
      @NonNull CardView cardHallTicket, @NonNull CardView cardMarksheet,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvGradebook, @NonNull TextView tvHallTicket, @NonNull TextView tvMarksheet,
      @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.cardGradebook = cardGradebook;
    this.cardHallTicket = cardHallTicket;
    this.cardMarksheet = cardMarksheet;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.tvGradebook = tvGradebook;
    this.tvHallTicket = tvHallTicket;
    this.tvMarksheet = tvMarksheet;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is returned, and is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_doc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDocFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. For example, if
    // cardHallTicket is absent the block exits at the second step and cardMarksheet is never
    // searched.
    missingId: {
      id = R.id.cardGradebook;
      CardView cardGradebook = ViewBindings.findChildViewById(rootView, id);
      if (cardGradebook == null) {
        break missingId;
      }

      id = R.id.cardHallTicket;
      CardView cardHallTicket = ViewBindings.findChildViewById(rootView, id);
      if (cardHallTicket == null) {
        break missingId;
      }

      id = R.id.cardMarksheet;
      CardView cardMarksheet = ViewBindings.findChildViewById(rootView, id);
      if (cardMarksheet == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // The include root is null-checked before EmptyLayoutBinding.bind is called on it.
      // Exceptions from that call are not caught here.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvGradebook;
      TextView tvGradebook = ViewBindings.findChildViewById(rootView, id);
      if (tvGradebook == null) {
        break missingId;
      }

      id = R.id.tvHallTicket;
      TextView tvHallTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvHallTicket == null) {
        break missingId;
      }

      id = R.id.tvMarksheet;
      TextView tvMarksheet = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksheet == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even though every child was found.
      return new ExamDocFragmentBinding((LinearLayout) rootView, cardGradebook, cardHallTicket,
          cardMarksheet, binding_layoutEmpty, llEmpty, tvGradebook, tvHallTicket, tvMarksheet,
          tvStudentId);
    }
    // getResourceName turns the last assigned id into a readable resource name, so the exception
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
