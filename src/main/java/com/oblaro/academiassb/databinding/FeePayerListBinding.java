/*
 * Binds the fee_payer_list layout: an app bar, a content area, a shimmer container, an add icon, a
 * student id text and two included layouts. The includes are exposed as their own bindings,
 * RecyclerView4Binding and ToolbarBinding. The inflate overloads build the layout and call bind.
 * bind looks each child up by id, wraps each include as soon as it is found, and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

public final class FeePayerListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This is a binding, not a view. bind builds it from the view found under the includeRV id, so
     * the views of the included list layout are reached through its fields.
     */
    @NonNull
    public final RecyclerView4Binding includeRV;

    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final AppCompatImageView ivAdd;

    /**
     * The root itself, which bind casts without a lookup, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final AppCompatTextView tvStudentId;

    private FeePayerListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView4Binding includeRV,
            @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
            @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull AppCompatTextView tvStudentId) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.includeRV = includeRV;
        this.includeTB = includeTB;
        this.ivAdd = ivAdd;
        this.rootLayout = rootLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvStudentId = tvStudentId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeePayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflate, so the returned view is the layout
     * root that bind searches. Attaching is done afterwards by addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static FeePayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fee_payer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, which decides which id gets reported: if both includeRV
     * and ivAdd are missing, includeRV is named, because it is checked first.
     */
    @NonNull
    public static FeePayerListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.includeRV;
            // An include id resolves to the included layout's root, so the view is fetched as a
            // plain View and then wrapped on the next step.
            View includeRV = ViewBindings.findChildViewById(rootView, id);
            if (includeRV == null) {
                break missingId;
            }

            RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }

            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            // Cast rather than looked up, so this step cannot fail the missing-view check. A root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The id uses underscores while the field is camel case. Renaming the id in the layout
            // means changing this lookup as well.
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

            return new FeePayerListBinding((ConstraintLayout) rootView, appBarLayout, contentLayout, binding_includeRV,
                    binding_includeTB, ivAdd, rootLayout, shimmerViewContainer, tvStudentId);
        }
        // Builds the message from the full resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
