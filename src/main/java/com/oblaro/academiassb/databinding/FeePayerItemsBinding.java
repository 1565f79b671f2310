/*
 * Binds the nine child views of the fee_payer_items layout, plus its root, to final fields. The
 * inflate overloads build that layout and pass its root to bind. bind looks the children up by id
 * in a fixed order and calls the private constructor only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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
 * Its fields are final and non-null once built. Unlike the detail and list bindings, it has no
 * second field aliasing the root.
 */
public final class FeePayerItemsBinding implements ViewBinding {
    /**
     * Root of this layout, returned by getRoot. bind never looks it up and only casts it when
     * building the instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardPersonalDetails;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmail1;

    @NonNull
    public final TextView tvFeePayerType;

    @NonNull
    public final TextView tvFeePayerType1;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind, after each argument has passed its null check, so the fields need no
     * further checking.
     */
    private FeePayerItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPersonalDetails,
            @NonNull View divider, @NonNull AppCompatImageView ivArrow, @NonNull TextView tvEmail,
            @NonNull TextView tvEmail1, @NonNull TextView tvFeePayerType, @NonNull TextView tvFeePayerType1,
            @NonNull TextView tvMobileNumber, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cardPersonalDetails = cardPersonalDetails;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.tvEmail = tvEmail;
        this.tvEmail1 = tvEmail1;
        this.tvFeePayerType = tvFeePayerType;
        this.tvFeePayerType1 = tvFeePayerType1;
        this.tvMobileNumber = tvMobileNumber;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeePayerItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the layout's own root as the return value for bind,
     * while the parent still supplies layout params. addView needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static FeePayerItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fee_payer_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, with tvEmail1 absent, the first four lookups succeed and the fifth leaves the
     * block with id equal to R.id.tvEmail1, whose resource name goes into the exception.
     */
    @NonNull
    public static FeePayerItemsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // id is overwritten before each lookup, so after a break it holds exactly the id that
        // failed.
        missingId: {
            id = R.id.cardPersonalDetails;
            CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardPersonalDetails == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvEmail1;
            TextView tvEmail1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail1 == null) {
                break missingId;
            }

            id = R.id.tvFeePayerType;
            TextView tvFeePayerType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeePayerType == null) {
                break missingId;
            }

            id = R.id.tvFeePayerType1;
            TextView tvFeePayerType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFeePayerType1 == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups. A root of another
            // type throws ClassCastException at this point even though every child was found.
            return new FeePayerItemsBinding((ConstraintLayout) rootView, cardPersonalDetails, divider, ivArrow,
                    tvEmail, tvEmail1, tvFeePayerType, tvFeePayerType1, tvMobileNumber, tvName);
        }
        // Turns the failed id into its full resource name, so the message names the view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
