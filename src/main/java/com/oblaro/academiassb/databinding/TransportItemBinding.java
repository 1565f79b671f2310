/*
 * Binds the views of one transport list row layout to typed, final fields for a caller that fills
 * a row. Rows are built through inflate, which always ends in bind, or by passing an inflated root
 * to bind. bind resolves eleven required children by id in a fixed order. The first one missing
 * aborts with an exception naming its id; otherwise all eleven go to the private constructor along
 * with the root.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

/**
 * View Binding implementation for transport_item.xml
 */
public final class TransportItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout blockStop;
    @NonNull
    public final ConstraintLayout blockVehicle;
    @NonNull
    public final CardView cardPersonalDetails;
    /**
     * Typed only as View, so bind accepts any view class under this id. No cast can fail for it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imgArrow;
    @NonNull
    public final TextView tvRouteName;
    @NonNull
    public final TextView tvRouteName1;
    @NonNull
    public final TextView tvRouteStop;
    @NonNull
    public final TextView tvRouteStop1;
    @NonNull
    public final TextView tvVehicleNo;
    @NonNull
    public final TextView tvVehicleNo1;

    /**
     * Private; only bind creates instances, after it has checked that every reference is non-null.
     */
    private TransportItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout blockStop,
            @NonNull ConstraintLayout blockVehicle,
            @NonNull CardView cardPersonalDetails,
            @NonNull View divider,
            @NonNull AppCompatImageView imgArrow,
            @NonNull TextView tvRouteName,
            @NonNull TextView tvRouteName1,
            @NonNull TextView tvRouteStop,
            @NonNull TextView tvRouteStop1,
            @NonNull TextView tvVehicleNo,
            @NonNull TextView tvVehicleNo1) {
        this.rootView = rootView;
        this.blockStop = blockStop;
        this.blockVehicle = blockVehicle;
        this.cardPersonalDetails = cardPersonalDetails;
        this.divider = divider;
        this.imgArrow = imgArrow;
        this.tvRouteName = tvRouteName;
        this.tvRouteName1 = tvRouteName1;
        this.tvRouteStop = tvRouteStop;
        this.tvRouteStop1 = tvRouteStop1;
        this.tvVehicleNo = tvVehicleNo;
        this.tvVehicleNo1 = tvVehicleNo1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent only guides the layout parameters, and attaching
        // happens below when asked.
        View root = inflater.inflate(R.layout.transport_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id set to that view's id, which skips
        // the constructor and leads to the exception below.
        missingId: {
            id = R.id.blockStop;
            // Lookups search below the root only, so the root's own id is never matched.
            ConstraintLayout blockStop = ViewBindings.findChildViewById(rootView, R.id.blockStop);
            if (blockStop == null) {
                break missingId;
            }

            id = R.id.blockVehicle;
            ConstraintLayout blockVehicle = ViewBindings.findChildViewById(rootView, R.id.blockVehicle);
            if (blockVehicle == null) {
                break missingId;
            }

            id = R.id.cardPersonalDetails;
            CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, R.id.cardPersonalDetails);
            if (cardPersonalDetails == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, R.id.imgArrow);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.tvRouteName;
            TextView tvRouteName = ViewBindings.findChildViewById(rootView, R.id.tvRouteName);
            if (tvRouteName == null) {
                break missingId;
            }

            id = R.id.tvRouteName1;
            TextView tvRouteName1 = ViewBindings.findChildViewById(rootView, R.id.tvRouteName1);
            if (tvRouteName1 == null) {
                break missingId;
            }

            id = R.id.tvRouteStop;
            TextView tvRouteStop = ViewBindings.findChildViewById(rootView, R.id.tvRouteStop);
            if (tvRouteStop == null) {
                break missingId;
            }

            id = R.id.tvRouteStop1;
            TextView tvRouteStop1 = ViewBindings.findChildViewById(rootView, R.id.tvRouteStop1);
            if (tvRouteStop1 == null) {
                break missingId;
            }

            id = R.id.tvVehicleNo;
            TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, R.id.tvVehicleNo);
            if (tvVehicleNo == null) {
                break missingId;
            }

            id = R.id.tvVehicleNo1;
            TextView tvVehicleNo1 = ViewBindings.findChildViewById(rootView, R.id.tvVehicleNo1);
            if (tvVehicleNo1 == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a row whose root is not a
            // ConstraintLayout fails here with a ClassCastException and not with the missing-view
            // message.
            return new TransportItemBinding((ConstraintLayout) rootView, blockStop, blockVehicle,
                cardPersonalDetails, divider, imgArrow, tvRouteName, tvRouteName1, tvRouteStop,
                tvRouteStop1, tvVehicleNo, tvVehicleNo1);
        }

        // Builds the message from the missing id's full resource name. For example, a row layout
        // without tvVehicleNo1 gets past the first ten lookups and reports
        // com.oblaro.academiassb:id/tvVehicleNo1.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
