/*
 * Binds the fee_payer_shimmer layout, whose root is a LinearLayout holding one required CardView.
 * The inflate overloads build the layout and pass its root to bind. bind looks up the card and
 * throws a NullPointerException with its resource name if the card is absent.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class FeePayerShimmerBinding implements ViewBinding {
    /**
     * Typed LinearLayout, unlike the other bindings here, so getRoot returns a LinearLayout and
     * bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardPersonalDetails;

    private FeePayerShimmerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardPersonalDetails) {
        this.rootView = rootView;
        this.cardPersonalDetails = cardPersonalDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeePayerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeePayerShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root rather than the parent. If
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fee_payer_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeePayerShimmerBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.cardPersonalDetails;
            CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardPersonalDetails == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even after the
            // card has been found.
            return new FeePayerShimmerBinding((LinearLayout) rootView, cardPersonalDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
