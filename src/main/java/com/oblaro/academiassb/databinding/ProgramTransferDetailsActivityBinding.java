/*
 * Holds typed references to every required view of the program transfer details layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called directly on a hierarchy inflated elsewhere. bind checks each required
 * child in a fixed order and wraps the two included sub-layouts in their own binding classes. It
 * then either returns a fully populated instance or throws, naming the first id it could not find.
 * Every field is final and set once by the private constructor, so a returned instance holds no
 * null view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.widgets.ExpandedListView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while callers read
 * the public view fields directly; nothing here searches the hierarchy again after bind has run.
 */
public final class ProgramTransferDetailsActivityBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same object as the public relativeLayout field,
     * because bind passes the one root view, cast to RelativeLayout, into both constructor slots.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CardView cardComment;

    @NonNull
    public final CardView cardMandatory;

    @NonNull
    public final CardView cardVoluntary;

    /**
     * Holds a nested binding rather than a view. bind finds the include's root view and hands it
     * to LeaveRequestBottomBinding.bind, so the included children are reached through that
     * object's own fields.
     */
    @NonNull
    public final LeaveRequestBottomBinding includeBottom;

    /**
     * Nested binding for the toolbar include, built the same way as includeBottom: the raw include
     * view is found first and then bound by ToolbarBinding.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final AppCompatImageView ivHeaderIndicator;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llPeriod;

    @NonNull
    public final ExpandedListView lvMandatory;

    @NonNull
    public final ExpandedListView lvVoluntary;

    /**
     * This is the layout root itself rather than a looked-up child, so this field and getRoot()
     * return the same view.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlRequesterDetails;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvBasicDetails;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvComment1;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvEnteredBy;

    @NonNull
    public final TextView tvEnteredBy1;

    @NonNull
    public final TextView tvFromProgram;

    @NonNull
    public final TextView tvFromProgram1;

    @NonNull
    public final TextView tvIntake;

    @NonNull
    public final TextView tvIntake1;

    @NonNull
    public final TextView tvMandatory;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvPeriod1;

    @NonNull
    public final TextView tvRequestAssignedTo;

    @NonNull
    public final TextView tvRequestAssignedTo1;

    @NonNull
    public final TextView tvRequestDate;

    @NonNull
    public final TextView tvRequestDate1;

    @NonNull
    public final TextView tvRequestReason;

    @NonNull
    public final TextView tvRequestReason1;

    @NonNull
    public final TextView tvRequestStatus;

    @NonNull
    public final TextView tvRequesterDetails;

    @NonNull
    public final TextView tvRequesterName;

    @NonNull
    public final TextView tvSeatType;

    @NonNull
    public final TextView tvSeatType1;

    @NonNull
    public final TextView tvToProgram;

    @NonNull
    public final TextView tvToProgram1;

    @NonNull
    public final TextView tvVoluntary;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Private, so instances come only from bind, which null-checks every argument first. The
     * parameter order must match the argument list at the end of bind exactly: most parameters
     * share the TextView type, so a swap would still compile but store the wrong view in a field.
     */
    private ProgramTransferDetailsActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CardView cardComment,
            @NonNull CardView cardMandatory, @NonNull CardView cardVoluntary,
            @NonNull LeaveRequestBottomBinding includeBottom, @NonNull ToolbarBinding includeTB,
            @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llPeriod, @NonNull ExpandedListView lvMandatory,
            @NonNull ExpandedListView lvVoluntary, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout rlRequesterDetails, @NonNull TextView tvArrow,
            @NonNull TextView tvBasicDetails, @NonNull TextView tvComment,
            @NonNull TextView tvComment1, @NonNull TextView tvCount, @NonNull TextView tvEnteredBy,
            @NonNull TextView tvEnteredBy1, @NonNull TextView tvFromProgram,
            @NonNull TextView tvFromProgram1, @NonNull TextView tvIntake,
            @NonNull TextView tvIntake1, @NonNull TextView tvMandatory, @NonNull TextView tvPeriod,
            @NonNull TextView tvPeriod1, @NonNull TextView tvRequestAssignedTo,
            @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestDate,
            @NonNull TextView tvRequestDate1, @NonNull TextView tvRequestReason,
            @NonNull TextView tvRequestReason1, @NonNull TextView tvRequestStatus,
            @NonNull TextView tvRequesterDetails, @NonNull TextView tvRequesterName,
            @NonNull TextView tvSeatType, @NonNull TextView tvSeatType1,
            @NonNull TextView tvToProgram, @NonNull TextView tvToProgram1,
            @NonNull TextView tvVoluntary, @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cardComment = cardComment;
        this.cardMandatory = cardMandatory;
        this.cardVoluntary = cardVoluntary;
        this.includeBottom = includeBottom;
        this.includeTB = includeTB;
        this.ivHeaderIndicator = ivHeaderIndicator;
        this.llBottom = llBottom;
        this.llPeriod = llPeriod;
        this.lvMandatory = lvMandatory;
        this.lvVoluntary = lvVoluntary;
        this.relativeLayout = relativeLayout;
        this.rlRequesterDetails = rlRequesterDetails;
        this.tvArrow = tvArrow;
        this.tvBasicDetails = tvBasicDetails;
        this.tvComment = tvComment;
        this.tvComment1 = tvComment1;
        this.tvCount = tvCount;
        this.tvEnteredBy = tvEnteredBy;
        this.tvEnteredBy1 = tvEnteredBy1;
        this.tvFromProgram = tvFromProgram;
        this.tvFromProgram1 = tvFromProgram1;
        this.tvIntake = tvIntake;
        this.tvIntake1 = tvIntake1;
        this.tvMandatory = tvMandatory;
        this.tvPeriod = tvPeriod;
        this.tvPeriod1 = tvPeriod1;
        this.tvRequestAssignedTo = tvRequestAssignedTo;
        this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
        this.tvRequestDate = tvRequestDate;
        this.tvRequestDate1 = tvRequestDate1;
        this.tvRequestReason = tvRequestReason;
        this.tvRequestReason1 = tvRequestReason1;
        this.tvRequestStatus = tvRequestStatus;
        this.tvRequesterDetails = tvRequesterDetails;
        this.tvRequesterName = tvRequesterName;
        this.tvSeatType = tvSeatType;
        this.tvSeatType1 = tvSeatType1;
        this.tvToProgram = tvToProgram;
        this.tvToProgram1 = tvToProgram1;
        this.tvVoluntary = tvVoluntary;
        this.tvWithdraw = tvWithdraw;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container; attaching the view is left to the caller.
     */
    @NonNull
    public static ProgramTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot as false to the inflater even when attachToParent is true, then adds the
     * view itself. The inflater would otherwise return the parent, not the layout root. This way
     * the parent still supplies layout parameters, and bind always receives the
     * program_transfer_details_activity root.
     */
    @NonNull
    public static ProgramTransferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.program_transfer_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on any view whose hierarchy matches this layout. It throws NullPointerException for
     * the first absent required id. It throws ClassCastException if the root or a found view is
     * not the type its variable declares, because findChildViewById's generic result is cast on
     * assignment.
     */
    @NonNull
    public static ProgramTransferDetailsActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: each successful lookup falls through to the next, and the only normal
        // exit is the return at its end. Any break skips straight to the error report after the
        // block, so that code runs only on failure.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. That is why the root is taken by a plain cast further down instead
            // of being looked up.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cardComment;
            CardView cardComment = ViewBindings.findChildViewById(rootView, R.id.cardComment);
            if (cardComment == null) {
                break missingId;
            }

            id = R.id.cardMandatory;
            CardView cardMandatory = ViewBindings.findChildViewById(rootView, R.id.cardMandatory);
            if (cardMandatory == null) {
                break missingId;
            }

            id = R.id.cardVoluntary;
            CardView cardVoluntary = ViewBindings.findChildViewById(rootView, R.id.cardVoluntary);
            if (cardVoluntary == null) {
                break missingId;
            }

            id = R.id.includeBottom;
            // Found as a plain View because only the include's root is needed here. The null check
            // must come before the nested bind so that an absent include is reported by this
            // method, with its own id.
            View includeBottom = ViewBindings.findChildViewById(rootView, R.id.includeBottom);
            if (includeBottom == null) {
                break missingId;
            }
            // Hands the included layout to its own binding class. Any failure inside that call
            // propagates from LeaveRequestBottomBinding, not through this labeled block, so the id
            // variable plays no part in it.
            LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
            if (includeTB == null) {
                break missingId;
            }
            // Same two-step pattern for the toolbar include. The constructor stores the returned
            // nested binding, not the raw include view.
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            id = R.id.ivHeaderIndicator;
            AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, R.id.ivHeaderIndicator);
            if (ivHeaderIndicator == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.llBottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llPeriod;
            LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, R.id.llPeriod);
            if (llPeriod == null) {
                break missingId;
            }

            id = R.id.lvMandatory;
            // The declared type fixes the cast. If this id belongs to a view that is not an
            // ExpandedListView, the assignment throws ClassCastException instead of breaking out
            // to the missing-view report.
            ExpandedListView lvMandatory = ViewBindings.findChildViewById(rootView, R.id.lvMandatory);
            if (lvMandatory == null) {
                break missingId;
            }

            id = R.id.lvVoluntary;
            ExpandedListView lvVoluntary = ViewBindings.findChildViewById(rootView, R.id.lvVoluntary);
            if (lvVoluntary == null) {
                break missingId;
            }

            // The root needs no recorded id and no null check. If the layout's root is not a
            // RelativeLayout, this cast throws ClassCastException before any later lookup runs,
            // rather than producing the missing-view message.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = R.id.rlRequesterDetails;
            RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, R.id.rlRequesterDetails);
            if (rlRequesterDetails == null) {
                break missingId;
            }

            id = R.id.tvArrow;
            TextView tvArrow = ViewBindings.findChildViewById(rootView, R.id.tvArrow);
            if (tvArrow == null) {
                break missingId;
            }

            // Lookups stop at the first null. With both tvBasicDetails and tvWithdraw absent, the
            // break here ends the block, and the message names only tvBasicDetails.
            id = R.id.tvBasicDetails;
            TextView tvBasicDetails = ViewBindings.findChildViewById(rootView, R.id.tvBasicDetails);
            if (tvBasicDetails == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tvComment);
            if (tvComment == null) {
                break missingId;
            }

            // A field and its numbered twin, such as tvComment and tvComment1, are separate
            // required ids checked independently. Losing either one fails the whole bind.
            id = R.id.tvComment1;
            TextView tvComment1 = ViewBindings.findChildViewById(rootView, R.id.tvComment1);
            if (tvComment1 == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvEnteredBy;
            TextView tvEnteredBy = ViewBindings.findChildViewById(rootView, R.id.tvEnteredBy);
            if (tvEnteredBy == null) {
                break missingId;
            }

            id = R.id.tvEnteredBy1;
            TextView tvEnteredBy1 = ViewBindings.findChildViewById(rootView, R.id.tvEnteredBy1);
            if (tvEnteredBy1 == null) {
                break missingId;
            }

            id = R.id.tvFromProgram;
            TextView tvFromProgram = ViewBindings.findChildViewById(rootView, R.id.tvFromProgram);
            if (tvFromProgram == null) {
                break missingId;
            }

            id = R.id.tvFromProgram1;
            TextView tvFromProgram1 = ViewBindings.findChildViewById(rootView, R.id.tvFromProgram1);
            if (tvFromProgram1 == null) {
                break missingId;
            }

            id = R.id.tvIntake;
            TextView tvIntake = ViewBindings.findChildViewById(rootView, R.id.tvIntake);
            if (tvIntake == null) {
                break missingId;
            }

            id = R.id.tvIntake1;
            TextView tvIntake1 = ViewBindings.findChildViewById(rootView, R.id.tvIntake1);
            if (tvIntake1 == null) {
                break missingId;
            }

            id = R.id.tvMandatory;
            TextView tvMandatory = ViewBindings.findChildViewById(rootView, R.id.tvMandatory);
            if (tvMandatory == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, R.id.tvPeriod);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvPeriod1;
            TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, R.id.tvPeriod1);
            if (tvPeriod1 == null) {
                break missingId;
            }

            id = R.id.tvRequestAssignedTo;
            TextView tvRequestAssignedTo = ViewBindings.findChildViewById(rootView, R.id.tvRequestAssignedTo);
            if (tvRequestAssignedTo == null) {
                break missingId;
            }

            id = R.id.tvRequestAssignedTo1;
            TextView tvRequestAssignedTo1 = ViewBindings.findChildViewById(rootView, R.id.tvRequestAssignedTo1);
            if (tvRequestAssignedTo1 == null) {
                break missingId;
            }

            id = R.id.tvRequestDate;
            TextView tvRequestDate = ViewBindings.findChildViewById(rootView, R.id.tvRequestDate);
            if (tvRequestDate == null) {
                break missingId;
            }

            id = R.id.tvRequestDate1;
            TextView tvRequestDate1 = ViewBindings.findChildViewById(rootView, R.id.tvRequestDate1);
            if (tvRequestDate1 == null) {
                break missingId;
            }

            id = R.id.tvRequestReason;
            TextView tvRequestReason = ViewBindings.findChildViewById(rootView, R.id.tvRequestReason);
            if (tvRequestReason == null) {
                break missingId;
            }

            id = R.id.tvRequestReason1;
            TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, R.id.tvRequestReason1);
            if (tvRequestReason1 == null) {
                break missingId;
            }

            id = R.id.tvRequestStatus;
            TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, R.id.tvRequestStatus);
            if (tvRequestStatus == null) {
                break missingId;
            }

            id = R.id.tvRequesterDetails;
            TextView tvRequesterDetails = ViewBindings.findChildViewById(rootView, R.id.tvRequesterDetails);
            if (tvRequesterDetails == null) {
                break missingId;
            }

            id = R.id.tvRequesterName;
            TextView tvRequesterName = ViewBindings.findChildViewById(rootView, R.id.tvRequesterName);
            if (tvRequesterName == null) {
                break missingId;
            }

            id = R.id.tvSeatType;
            TextView tvSeatType = ViewBindings.findChildViewById(rootView, R.id.tvSeatType);
            if (tvSeatType == null) {
                break missingId;
            }

            id = R.id.tvSeatType1;
            TextView tvSeatType1 = ViewBindings.findChildViewById(rootView, R.id.tvSeatType1);
            if (tvSeatType1 == null) {
                break missingId;
            }

            id = R.id.tvToProgram;
            TextView tvToProgram = ViewBindings.findChildViewById(rootView, R.id.tvToProgram);
            if (tvToProgram == null) {
                break missingId;
            }

            id = R.id.tvToProgram1;
            TextView tvToProgram1 = ViewBindings.findChildViewById(rootView, R.id.tvToProgram1);
            if (tvToProgram1 == null) {
                break missingId;
            }

            id = R.id.tvVoluntary;
            TextView tvVoluntary = ViewBindings.findChildViewById(rootView, R.id.tvVoluntary);
            if (tvVoluntary == null) {
                break missingId;
            }

            // This is the last required lookup. Getting past it means every local passed to the
            // constructor below is non-null.
            id = R.id.tvWithdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, R.id.tvWithdraw);
            if (tvWithdraw == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again here and also
            // passed as relativeLayout, so two constructor slots receive the same object.
            return new ProgramTransferDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
                    cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
                    ivHeaderIndicator, llBottom, llPeriod, lvMandatory, lvVoluntary, relativeLayout,
                    rlRequesterDetails, tvArrow, tvBasicDetails, tvComment, tvComment1, tvCount,
                    tvEnteredBy, tvEnteredBy1, tvFromProgram, tvFromProgram1, tvIntake, tvIntake1,
                    tvMandatory, tvPeriod, tvPeriod1, tvRequestAssignedTo, tvRequestAssignedTo1,
                    tvRequestDate, tvRequestDate1, tvRequestReason, tvRequestReason1, tvRequestStatus,
                    tvRequesterDetails, tvRequesterName, tvSeatType, tvSeatType1, tvToProgram,
                    tvToProgram1, tvVoluntary, tvWithdraw);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so an absent cardComment yields "Missing required view with ID:
        // <package>:id/cardComment".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means a view that the constructor requires as non-null was
        // absent from the bound hierarchy.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
