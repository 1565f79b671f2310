/*
 * Gives typed access to a three-view item layout rooted in a ConstraintLayout: two image views and
 * a text view. Instances come only from bind, reached directly or through either inflate overload,
 * and every field is non-null once bind returns.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiassb.R;

public final class ProofOfRegTemplateItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView greenTick;

    /**
     * Declared as a plain ImageView, while greenTick is an AppCompatImageView. Each lookup's
     * declared type must match the view in the layout, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView studentImage;

    @NonNull
    public final TextView templateCode;

    private ProofOfRegTemplateItemsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView greenTick, @NonNull ImageView studentImage,
            @NonNull TextView templateCode) {
        this.rootView = rootView;
        this.greenTick = greenTick;
        this.studentImage = studentImage;
        this.templateCode = templateCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProofOfRegTemplateItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProofOfRegTemplateItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the item's ConstraintLayout rather than the
        // parent; attaching, when asked for, happens afterwards.
        View view = inflater.inflate(R.layout.proof_of_reg_template_items, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProofOfRegTemplateItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The lookups run in the order greenTick, studentImage, templateCode, and the first null
        // result ends the block, so no later view is checked.
        missingId: {
            id = R.id.greenTick;
            AppCompatImageView greenTick = ViewBindings.findChildViewById(rootView, R.id.greenTick);
            if (greenTick == null) {
                break missingId;
            }

            id = R.id.studentImage;
            ImageView studentImage = ViewBindings.findChildViewById(rootView, R.id.studentImage);
            if (studentImage == null) {
                break missingId;
            }

            id = R.id.templateCode;
            TextView templateCode = ViewBindings.findChildViewById(rootView, R.id.templateCode);
            if (templateCode == null) {
                break missingId;
            }

            return new ProofOfRegTemplateItemsBinding((ConstraintLayout) rootView, greenTick,
                    studentImage, templateCode);
        }
        // Reached only through a break. For example, a layout lacking templateCode reports
        // "Missing required view with ID: <package>:id/templateCode".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
