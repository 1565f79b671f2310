/*
 * Binds the transport list screen's views to typed fields: the app bar, a content area, a shimmer
 * container, a text view, and two included layouts exposed as nested bindings. The inflate methods
 * inflate the layout and hand its root to bind, which resolves each required view in order and
 * throws, naming the id, at the first one missing. The root view serves as both the private root
 * and the public rootLayout field.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * View Binding implementation for transport_list_activity.xml
 */
public final class TransportListActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Nested binding for the included recycler layout. Its own children are resolved by
     * RecyclerView4Binding.bind, not by this class.
     */
    @NonNull
    public final RecyclerView4Binding includeRV;
    @NonNull
    public final ToolbarBinding includeTB;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final AppCompatTextView tvStudentId;

    private TransportListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView4Binding includeRV,
            @NonNull ToolbarBinding includeTB,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull AppCompatTextView tvStudentId) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.includeRV = includeRV;
        this.includeTB = includeTB;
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
    public static TransportListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transport_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.includeRV;
            // Fetched as a plain View; only the included root is needed to create the nested
            // binding.
            View includeRV = ViewBindings.findChildViewById(rootView, R.id.includeRV);
            if (includeRV == null) {
                break missingId;
            }
            // A view missing inside the included layout raises that binding's own error, before
            // the remaining lookups here run.
            RecyclerView4Binding includeRVBinding = RecyclerView4Binding.bind(includeRV);

            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
            if (includeTB == null) {
                break missingId;
            }
            ToolbarBinding includeTBBinding = ToolbarBinding.bind(includeTB);

            // The root comes from a cast because the child search skips the root itself. A root
            // that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The layout id uses underscores while the field name is camel case, so a search for
            // the field name will not find this id in the layout file.
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView,
                R.id.shimmer_view_container);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.tvStudentId;
            AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, R.id.tvStudentId);
            if (tvStudentId == null) {
                break missingId;
            }

            // rootLayout goes into two slots, so getRoot and the rootLayout field return the same
            // view.
            return new TransportListActivityBinding(rootLayout, appBarLayout,
                contentLayout, includeRVBinding, includeTBBinding, rootLayout,
                shimmerViewContainer, tvStudentId);
        }

        // Reached only by a break, with id set to the failed lookup. For example, if everything
        // through includeTB resolves but the shimmer container is absent, the message ends with
        // com.oblaro.academiassb:id/shimmer_view_container.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
