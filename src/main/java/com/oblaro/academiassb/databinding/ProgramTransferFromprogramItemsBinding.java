/*
 * Wraps an item layout whose root is a LinearLayout holding one required TextView, using the same
 * inflate-then-bind path as the other bindings in this package.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ProgramTransferFromprogramItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFromProgram;

    private ProgramTransferFromprogramItemsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFromProgram) {
        this.rootView = rootView;
        this.tvFromProgram = tvFromProgram;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramTransferFromprogramItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramTransferFromprogramItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout parameters and never attaches through the
        // inflater, so bind always receives the item's own LinearLayout root.
        View view = inflater.inflate(R.layout.program_transfer_fromprogram_items, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProgramTransferFromprogramItemsBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block. The failure is reported in place,
        // using R.id.tvFromProgram directly to build the message.
        TextView tvFromProgram = ViewBindings.findChildViewById(rootView, R.id.tvFromProgram);
        if (tvFromProgram == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvFromProgram);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException if the bound view is not a LinearLayout.
        return new ProgramTransferFromprogramItemsBinding((LinearLayout) rootView, tvFromProgram);
    }
}
