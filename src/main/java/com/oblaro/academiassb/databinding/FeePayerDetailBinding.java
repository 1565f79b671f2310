/*
 * Gives typed access to the views of the fee_payer_detail layout, so callers need no id lookups of
 * their own. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and hands the results to the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id, so a returned
 * object has every field set. The included toolbar is held as its own ToolbarBinding, and the root
 * is reachable both through getRoot and through rootConstraint.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * Every field is final and is set once in the constructor, and the class holds no other state, so
 * an instance stays tied to the one view tree it was bound to.
 */
public final class FeePayerDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The seven dividers are typed as plain View, because bind asks for nothing narrower when it
     * looks them up.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    /**
     * This is a binding, not a view: bind builds it from the view found under the include's id, so
     * the toolbar's children are reached through it.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final AppCompatImageView ivAttachment;

    @NonNull
    public final ConstraintLayout llDocument;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Refers to the same object as rootView, because bind casts the root itself instead of
     * searching for it, so this field gets no id check.
     */
    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAttachment;

    @NonNull
    public final TextView tvCheckCredit;

    @NonNull
    public final TextView tvCheckCredit1;

    @NonNull
    public final TextView tvDocument1;

    @NonNull
    public final TextView tvEmailId;

    @NonNull
    public final TextView tvEmailId1;

    @NonNull
    public final TextView tvFeePayerName;

    @NonNull
    public final TextView tvFeePayerName1;

    @NonNull
    public final TextView tvFeePayerType;

    @NonNull
    public final TextView tvFeePayerType1;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvMobileNumber1;

    /**
     * Unlike the other text fields this is typed AppCompatTextView, so bind's assignment checks
     * the found view against that narrower class.
     */
    @NonNull
    public final AppCompatTextView tvStudentId;

    @NonNull
    public final TextView tvWorkTelephone;

    @NonNull
    public final TextView tvWorkTelephone1;

    /**
     * Private so that instances come only from bind, which has already null-checked each argument;
     * the constructor only stores them.
     */
    private FeePayerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout contentLayout,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
            @NonNull View divider5,  @NonNull View divider6,  @NonNull View divider7,
            @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAttachment,
            @NonNull ConstraintLayout llDocument, @NonNull NestedScrollView nestedScroll,
            @NonNull ConstraintLayout rootConstraint, @NonNull TextView tvAddress, @NonNull TextView tvAddress1,
            @NonNull TextView tvAttachment, @NonNull TextView tvCheckCredit, @NonNull TextView tvCheckCredit1,
            @NonNull TextView tvDocument1, @NonNull TextView tvEmailId, @NonNull TextView tvEmailId1,
            @NonNull TextView tvFeePayerName, @NonNull TextView tvFeePayerName1, @NonNull TextView tvFeePayerType,
            @NonNull TextView tvFeePayerType1, @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumber1,
            @NonNull AppCompatTextView tvStudentId, @NonNull TextView tvWorkTelephone,
            @NonNull TextView tvWorkTelephone1) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.includeTB = includeTB;
        this.ivAttachment = ivAttachment;
        this.llDocument = llDocument;
        this.nestedScroll = nestedScroll;
        this.rootConstraint = rootConstraint;
        this.tvAddress = tvAddress;
        this.tvAddress1 = tvAddress1;
        this.tvAttachment = tvAttachment;
        this.tvCheckCredit = tvCheckCredit;
        this.tvCheckCredit1 = tvCheckCredit1;
        this.tvDocument1 = tvDocument1;
        this.tvEmailId = tvEmailId;
        this.tvEmailId1 = tvEmailId1;
        this.tvFeePayerName = tvFeePayerName;
        this.tvFeePayerName1 = tvFeePayerName1;
        this.tvFeePayerType = tvFeePayerType;
        this.tvFeePayerType1 = tvFeePayerType1;
        this.tvMobileNumber = tvMobileNumber;
        this.tvMobileNumber1 = tvMobileNumber1;
        this.tvStudentId = tvStudentId;
        this.tvWorkTelephone = tvWorkTelephone;
        this.tvWorkTelephone1 = tvWorkTelephone1;
    }

    /**
     * Returns the root that bind received, already cast to ConstraintLayout, so callers need no
     * cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FeePayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root gets layout params that suit it. Attaching
     * is left false there, so inflate returns the layout's own root rather than the parent, which
     * is the view bind must search. parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FeePayerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fee_payer_detail, parent, false);
        // Attaching happens before bind, so when the binding is returned its views are already
        // inside the parent's hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree was built from fee_payer_detail. Lookups run in field order and
     * stop at the first failure. For example, if both tvAddress and tvEmailId are absent, only
     * tvAddress is named, because it is checked first.
     */
    @NonNull
    public static FeePayerDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // Each failed lookup breaks out of this block while id still holds the id it searched for.
        // Only the return at the end of the block avoids the throw below.
        missingId: {
            // id is assigned before every lookup so that, on failure, it names the view that was
            // not found rather than an earlier one.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.divider6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            id = R.id.divider7;
            View divider7 = ViewBindings.findChildViewById(rootView, id);
            if (divider7 == null) {
                break missingId;
            }

            id = R.id.includeTB;
            // An include id resolves to the root of the included layout, whose type that layout
            // decides, so the view is fetched as a plain View.
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }

            // The include is wrapped as soon as it is found, before the remaining lookups run, so
            // its binding is built even if a later view turns out to be missing.
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            id = R.id.ivAttachment;
            AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachment == null) {
                break missingId;
            }

            id = R.id.llDocument;
            ConstraintLayout llDocument = ViewBindings.findChildViewById(rootView, id);
            if (llDocument == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            // The root is cast here rather than searched for. A root that is not a
            // ConstraintLayout fails with ClassCastException at this line instead of producing the
            // missing-view error.
            ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddress1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tvAttachment;
            TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachment == null) {
                break missingId;
            }

            id = R.id.tvCheckCredit;
            TextView tvCheckCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckCredit == null) {
                break missingId;
            }

            id = R.id.tvCheckCredit1;
            TextView tvCheckCredit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckCredit1 == null) {
                break missingId;
            }

            id = R.id.tvDocument1;
            TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDocument1 == null) {
                break missingId;
            }

            id = R.id.tvEmailId;
            TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailId == null) {
                break missingId;
            }

            id = R.id.tvEmailId1;
            TextView tvEmailId1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailId1 == null) {
                break missingId;
            }

            id = R.id.tvFeePayerName;
            TextView tvFeePayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvFeePayerName == null) {
                break missingId;
            }

            id = R.id.tvFeePayerName1;
            TextView tvFeePayerName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFeePayerName1 == null) {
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

            id = R.id.tvMobileNumber1;
            TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber1 == null) {
                break missingId;
            }

            id = R.id.tvStudentId;
            // Assigning the result to AppCompatTextView checks its class, so a view of another
            // type under this id throws ClassCastException here.
            AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentId == null) {
                break missingId;
            }

            id = R.id.tvWorkTelephone;
            TextView tvWorkTelephone = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTelephone == null) {
                break missingId;
            }

            id = R.id.tvWorkTelephone1;
            TextView tvWorkTelephone1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTelephone1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the private
            // field, so rootView and rootConstraint hold the same object.
            return new FeePayerDetailBinding((ConstraintLayout) rootView, appBarLayout, contentContainer,
                    contentLayout, divider1, divider2, divider3, divider4, divider5, divider6, divider7,
                    binding_includeTB, ivAttachment, llDocument, nestedScroll, rootConstraint, tvAddress, tvAddress1,
                    tvAttachment, tvCheckCredit, tvCheckCredit1, tvDocument1, tvEmailId, tvEmailId1, tvFeePayerName,
                    tvFeePayerName1, tvFeePayerType, tvFeePayerType1, tvMobileNumber, tvMobileNumber1, tvStudentId,
                    tvWorkTelephone, tvWorkTelephone1);
        }
        // getResourceName gives the full package:type/entry name for the failed id, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException rather than a custom type, so code that
        // catches by type must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
