/*
 * Binds the views of the transport detail screen layout to typed, final fields so callers can
 * reach each view without their own lookups. Callers either inflate the layout with one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and builds the instance only when all of
 * them are present. The first absent view stops the lookups and raises an exception naming that
 * view's id. The included toolbar is exposed as its own nested binding rather than as a raw view.
 */
package com.oblaro.academiassb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiassb.R;

/**
 * View Binding implementation for transport_detail_activity.xml
 */
public final class TransportDetailActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind passes the same object here and to
     * constraintRoot, so both fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout cardInner;
    @NonNull
    public final CardView cardPersonalDetails;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout endBlock;
    @NonNull
    public final ConstraintLayout endLeft;
    @NonNull
    public final ConstraintLayout endRight;
    /**
     * Nested binding for the included toolbar layout, so the toolbar's own children are reached
     * through this object and not through fields on this class.
     */
    @NonNull
    public final ToolbarBinding includeTB;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final ConstraintLayout startBlock;
    @NonNull
    public final ConstraintLayout startLeft;
    @NonNull
    public final ConstraintLayout startRight;
    /**
     * Most text fields come in pairs: a base name and the same name with a 1 suffix. Both views of
     * every pair are required, and bind rejects the layout if either is absent.
     */
    @NonNull
    public final TextView tvDistanceCovered;
    @NonNull
    public final TextView tvDistanceCovered1;
    @NonNull
    public final TextView tvEndAt;
    @NonNull
    public final TextView tvEndAt1;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTime1;
    @NonNull
    public final TextView tvResponsiblePerson;
    @NonNull
    public final TextView tvResponsiblePerson1;
    @NonNull
    public final TextView tvRouteName;
    @NonNull
    public final TextView tvRouteName1;
    @NonNull
    public final TextView tvServiceRouteName;
    @NonNull
    public final TextView tvServiceRouteName1;
    @NonNull
    public final TextView tvServiceRouteStop;
    @NonNull
    public final TextView tvServiceRouteStop1;
    @NonNull
    public final TextView tvStartFrom;
    @NonNull
    public final TextView tvStartFrom1;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTime1;
    /**
     * Declared as AppCompatTextView, not the plain TextView used by the other text fields. If the
     * layout puts a view of another class under this id, the assignment in bind fails with a
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final AppCompatTextView tvStudentId;
    @NonNull
    public final TextView tvVehicleNumber;
    @NonNull
    public final TextView tvVehicleNumber1;

    /**
     * Private, so bind is the only way to create an instance. It stores each reference without
     * checking it and relies on bind having already rejected any null.
     */
    private TransportDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout cardInner,
            @NonNull CardView cardPersonalDetails,
            @NonNull ConstraintLayout constraintRoot,
            @NonNull ConstraintLayout contentContainer,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout endBlock,
            @NonNull ConstraintLayout endLeft,
            @NonNull ConstraintLayout endRight,
            @NonNull ToolbarBinding includeTB,
            @NonNull NestedScrollView nestedScroll,
            @NonNull ConstraintLayout startBlock,
            @NonNull ConstraintLayout startLeft,
            @NonNull ConstraintLayout startRight,
            @NonNull TextView tvDistanceCovered,
            @NonNull TextView tvDistanceCovered1,
            @NonNull TextView tvEndAt,
            @NonNull TextView tvEndAt1,
            @NonNull TextView tvEndTime,
            @NonNull TextView tvEndTime1,
            @NonNull TextView tvResponsiblePerson,
            @NonNull TextView tvResponsiblePerson1,
            @NonNull TextView tvRouteName,
            @NonNull TextView tvRouteName1,
            @NonNull TextView tvServiceRouteName,
            @NonNull TextView tvServiceRouteName1,
            @NonNull TextView tvServiceRouteStop,
            @NonNull TextView tvServiceRouteStop1,
            @NonNull TextView tvStartFrom,
            @NonNull TextView tvStartFrom1,
            @NonNull TextView tvStartTime,
            @NonNull TextView tvStartTime1,
            @NonNull AppCompatTextView tvStudentId,
            @NonNull TextView tvVehicleNumber,
            @NonNull TextView tvVehicleNumber1) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cardInner = cardInner;
        this.cardPersonalDetails = cardPersonalDetails;
        this.constraintRoot = constraintRoot;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.endBlock = endBlock;
        this.endLeft = endLeft;
        this.endRight = endRight;
        this.includeTB = includeTB;
        this.nestedScroll = nestedScroll;
        this.startBlock = startBlock;
        this.startLeft = startLeft;
        this.startRight = startRight;
        this.tvDistanceCovered = tvDistanceCovered;
        this.tvDistanceCovered1 = tvDistanceCovered1;
        this.tvEndAt = tvEndAt;
        this.tvEndAt1 = tvEndAt1;
        this.tvEndTime = tvEndTime;
        this.tvEndTime1 = tvEndTime1;
        this.tvResponsiblePerson = tvResponsiblePerson;
        this.tvResponsiblePerson1 = tvResponsiblePerson1;
        this.tvRouteName = tvRouteName;
        this.tvRouteName1 = tvRouteName1;
        this.tvServiceRouteName = tvServiceRouteName;
        this.tvServiceRouteName1 = tvServiceRouteName1;
        this.tvServiceRouteStop = tvServiceRouteStop;
        this.tvServiceRouteStop1 = tvServiceRouteStop1;
        this.tvStartFrom = tvStartFrom;
        this.tvStartFrom1 = tvStartFrom1;
        this.tvStartTime = tvStartTime;
        this.tvStartTime1 = tvStartTime1;
        this.tvStudentId = tvStudentId;
        this.tvVehicleNumber = tvVehicleNumber;
        this.tvVehicleNumber1 = tvVehicleNumber1;
    }

    /**
     * Returns the root view; an activity would normally pass this to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout parameters are then not resolved
     * against any container.
     */
    @NonNull
    public static TransportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent only when asked, then binds its children. When
     * attachToParent is true, parent must not be null.
     */
    @NonNull
    public static TransportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // parameters suited to that container, and attaching is done below by hand so the returned
        // root is the layout itself and not the parent.
        View root = inflater.inflate(R.layout.transport_detail_activity, parent, false);
        // Here parent is assumed non-null; a null parent with attachToParent true ends in a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so the child lookups see the finished view tree.
        return bind(root);
    }

    @NonNull
    public static TransportDetailActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it names exactly the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the constructor call,
        // landing on the error path after it. Reaching the return inside the block means every
        // lookup succeeded.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the children of rootView and their descendants, but not
            // rootView itself. Lookups run in the order written, so when several views are missing
            // the error reports the first one in this sequence.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cardInner;
            ConstraintLayout cardInner = ViewBindings.findChildViewById(rootView, R.id.cardInner);
            if (cardInner == null) {
                break missingId;
            }

            id = R.id.cardPersonalDetails;
            CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, R.id.cardPersonalDetails);
            if (cardPersonalDetails == null) {
                break missingId;
            }

            // The root is taken by casting rather than by lookup, because the child search never
            // matches the root view itself. A root of any other class fails here with a
            // ClassCastException.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.endBlock;
            ConstraintLayout endBlock = ViewBindings.findChildViewById(rootView, R.id.endBlock);
            if (endBlock == null) {
                break missingId;
            }

            id = R.id.endLeft;
            ConstraintLayout endLeft = ViewBindings.findChildViewById(rootView, R.id.endLeft);
            if (endLeft == null) {
                break missingId;
            }

            id = R.id.endRight;
            ConstraintLayout endRight = ViewBindings.findChildViewById(rootView, R.id.endRight);
            if (endRight == null) {
                break missingId;
            }

            id = R.id.includeTB;
            // The included layout is fetched as a plain View, because only its root is needed to
            // build the nested binding.
            View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
            if (includeTB == null) {
                break missingId;
            }
            // ToolbarBinding.bind does its own lookups on the included layout, so a view missing
            // inside the toolbar is reported by that call, not by this method's error path.
            ToolbarBinding includeTBBinding = ToolbarBinding.bind(includeTB);

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.startBlock;
            ConstraintLayout startBlock = ViewBindings.findChildViewById(rootView, R.id.startBlock);
            if (startBlock == null) {
                break missingId;
            }

            id = R.id.startLeft;
            ConstraintLayout startLeft = ViewBindings.findChildViewById(rootView, R.id.startLeft);
            if (startLeft == null) {
                break missingId;
            }

            id = R.id.startRight;
            ConstraintLayout startRight = ViewBindings.findChildViewById(rootView, R.id.startRight);
            if (startRight == null) {
                break missingId;
            }

            id = R.id.tvDistanceCovered;
            TextView tvDistanceCovered = ViewBindings.findChildViewById(rootView, R.id.tvDistanceCovered);
            if (tvDistanceCovered == null) {
                break missingId;
            }

            id = R.id.tvDistanceCovered1;
            TextView tvDistanceCovered1 = ViewBindings.findChildViewById(rootView, R.id.tvDistanceCovered1);
            if (tvDistanceCovered1 == null) {
                break missingId;
            }

            id = R.id.tvEndAt;
            TextView tvEndAt = ViewBindings.findChildViewById(rootView, R.id.tvEndAt);
            if (tvEndAt == null) {
                break missingId;
            }

            id = R.id.tvEndAt1;
            TextView tvEndAt1 = ViewBindings.findChildViewById(rootView, R.id.tvEndAt1);
            if (tvEndAt1 == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, R.id.tvEndTime);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvEndTime1;
            TextView tvEndTime1 = ViewBindings.findChildViewById(rootView, R.id.tvEndTime1);
            if (tvEndTime1 == null) {
                break missingId;
            }

            id = R.id.tvResponsiblePerson;
            TextView tvResponsiblePerson = ViewBindings.findChildViewById(rootView, R.id.tvResponsiblePerson);
            if (tvResponsiblePerson == null) {
                break missingId;
            }

            id = R.id.tvResponsiblePerson1;
            TextView tvResponsiblePerson1 = ViewBindings.findChildViewById(rootView, R.id.tvResponsiblePerson1);
            if (tvResponsiblePerson1 == null) {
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

            id = R.id.tvServiceRouteName;
            TextView tvServiceRouteName = ViewBindings.findChildViewById(rootView, R.id.tvServiceRouteName);
            if (tvServiceRouteName == null) {
                break missingId;
            }

            id = R.id.tvServiceRouteName1;
            TextView tvServiceRouteName1 = ViewBindings.findChildViewById(rootView, R.id.tvServiceRouteName1);
            if (tvServiceRouteName1 == null) {
                break missingId;
            }

            id = R.id.tvServiceRouteStop;
            TextView tvServiceRouteStop = ViewBindings.findChildViewById(rootView, R.id.tvServiceRouteStop);
            if (tvServiceRouteStop == null) {
                break missingId;
            }

            id = R.id.tvServiceRouteStop1;
            TextView tvServiceRouteStop1 = ViewBindings.findChildViewById(rootView, R.id.tvServiceRouteStop1);
            if (tvServiceRouteStop1 == null) {
                break missingId;
            }

            id = R.id.tvStartFrom;
            TextView tvStartFrom = ViewBindings.findChildViewById(rootView, R.id.tvStartFrom);
            if (tvStartFrom == null) {
                break missingId;
            }

            id = R.id.tvStartFrom1;
            TextView tvStartFrom1 = ViewBindings.findChildViewById(rootView, R.id.tvStartFrom1);
            if (tvStartFrom1 == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tvStartTime);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvStartTime1;
            TextView tvStartTime1 = ViewBindings.findChildViewById(rootView, R.id.tvStartTime1);
            if (tvStartTime1 == null) {
                break missingId;
            }

            id = R.id.tvStudentId;
            AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, R.id.tvStudentId);
            if (tvStudentId == null) {
                break missingId;
            }

            id = R.id.tvVehicleNumber;
            TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, R.id.tvVehicleNumber);
            if (tvVehicleNumber == null) {
                break missingId;
            }

            id = R.id.tvVehicleNumber1;
            TextView tvVehicleNumber1 = ViewBindings.findChildViewById(rootView, R.id.tvVehicleNumber1);
            if (tvVehicleNumber1 == null) {
                break missingId;
            }

            // constraintRoot fills two constructor slots: the private root and the public
            // constraintRoot field. The order of arguments must match the constructor's parameter
            // list, which places includeTBBinding, the nested binding, where the toolbar field
            // goes.
            return new TransportDetailActivityBinding(constraintRoot, appBarLayout, cardInner,
                cardPersonalDetails, constraintRoot, contentContainer, contentLayout, endBlock, endLeft,
                endRight, includeTBBinding, nestedScroll, startBlock, startLeft, startRight, tvDistanceCovered,
                tvDistanceCovered1, tvEndAt, tvEndAt1, tvEndTime, tvEndTime1, tvResponsiblePerson,
                tvResponsiblePerson1, tvRouteName, tvRouteName1, tvServiceRouteName, tvServiceRouteName1,
                tvServiceRouteStop, tvServiceRouteStop1, tvStartFrom, tvStartFrom1, tvStartTime,
                tvStartTime1, tvStudentId, tvVehicleNumber, tvVehicleNumber1);
        }

        // Reached only through a break, with id holding the missing view's id. Example: if
        // appBarLayout, cardInner and cardPersonalDetails are found but contentContainer is not,
        // id holds R.id.contentContainer and the message ends with a name of the form
        // com.oblaro.academiassb:id/contentContainer. If the id has no resource entry,
        // getResourceName throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown on purpose to signal a required view that is absent, so
        // any caller catching it should treat it as a layout mismatch and not as a null
        // dereference in its own code.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
