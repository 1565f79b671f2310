/*
 * Binds the disciplinary_misconduct_fragment layout: an included layout wrapped by
 * RecyclerView4Binding, a shimmer container and a student id label. bind resolves these views
 * under the root. Any missing required view aborts binding with a NullPointerException naming its
 * id.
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

public final class DisciplinaryMisconductFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * Despite its name, this field holds the RelativeLayout root, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvStudentId;

  private DisciplinaryMisconductFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull RelativeLayout linearLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppCompatTextView tvStudentId) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisciplinaryMisconductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryMisconductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disciplinary_misconduct_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryMisconductFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is checked first, so a layout missing both the include and the shimmer container
      // reports includeRV.
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The included view's own children are resolved by RecyclerView4Binding.bind and reached
      // through that holder.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // The resource id is shimmer_view_container while the field name is camelCase, so renaming
      // the id in the layout means changing this line too.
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

      // linearLayout and the first argument are the same root view, passed twice so that each
      // field is populated.
      return new DisciplinaryMisconductFragmentBinding((RelativeLayout) rootView, binding_includeRV,
          linearLayout, shimmerViewContainer, tvStudentId);
    }
    // On failure the resource name, not the raw int, goes into the message, for example one ending
    // in id/tvStudentId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
