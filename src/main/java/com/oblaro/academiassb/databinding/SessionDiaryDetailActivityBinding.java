/*
 * Holds typed references to the views of the session diary detail layout, so callers read them as
 * fields instead of looking each one up by id. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root that is
 * already inflated. bind finds each view under the root in a fixed order and throws at the first
 * one that is absent; when none is absent it passes them all to the private constructor. The
 * included toolbar is exposed as its own ToolbarBinding, and the root ConstraintLayout is
 * reachable through both getRoot and rootConstraintLayout.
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
import com.oblaro.academiassb.widgets.ExpandedListView;

public final class SessionDiaryDetailActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and to rootConstraintLayout, so
     * the two fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Declared as ExpandedListView, so bind's lookup casts to that type and fails with
     * ClassCastException if the layout puts a different view type under this id.
     */
    @NonNull
    public final ExpandedListView attachmentsListView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clAttachment;

    @NonNull
    public final ConstraintLayout clCardContent;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clCourseVariant;

    @NonNull
    public final ConstraintLayout clDates;

    @NonNull
    public final ConstraintLayout clDescription;

    @NonNull
    public final ConstraintLayout clFaculty;

    @NonNull
    public final ConstraintLayout clSessionDate;

    @NonNull
    public final ConstraintLayout clTimeSlot;

    @NonNull
    public final ConstraintLayout clTopics;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerCourseVariant;

    @NonNull
    public final View dividerDate;

    @NonNull
    public final View dividerDescription;

    @NonNull
    public final View dividerFaculty;

    @NonNull
    public final View dividerTopics;

    /**
     * Holds a nested binding rather than a view: bind wraps the included layout's root with
     * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The root itself cast to ConstraintLayout, not a child found by id; it is identical to what
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final TextView tvAttachment1;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseVariant;

    @NonNull
    public final TextView tvCourseVariant1;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDescriptionTitle;

    @NonNull
    public final TextView tvFacultyName;

    @NonNull
    public final TextView tvFacultyName1;

    @NonNull
    public final TextView tvSessionDate;

    @NonNull
    public final TextView tvSessionDate1;

    /**
     * Unlike the other text fields this one is typed AppCompatTextView, so the view under this id
     * must be that class or a subclass for bind's cast to succeed.
     */
    @NonNull
    public final AppCompatTextView tvStudentId;

    @NonNull
    public final TextView tvTimeSlot;

    @NonNull
    public final TextView tvTimeSlot1;

    @NonNull
    public final TextView tvTopics;

    @NonNull
    public final TextView tvTopics1;

    /**
     * Private, so bind is the only way to build an instance. Arguments map to fields by position,
     * so adding a view means changing the field, this parameter list and the call in bind in the
     * same order.
     */
    private SessionDiaryDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ExpandedListView attachmentsListView,
            @NonNull CardView cardView, @NonNull ConstraintLayout clAttachment,
            @NonNull ConstraintLayout clCardContent, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clCourseVariant, @NonNull ConstraintLayout clDates,
            @NonNull ConstraintLayout clDescription, @NonNull ConstraintLayout clFaculty,
            @NonNull ConstraintLayout clSessionDate, @NonNull ConstraintLayout clTimeSlot,
            @NonNull ConstraintLayout clTopics, @NonNull ConstraintLayout contentLayout,
            @NonNull View dividerCourseVariant, @NonNull View dividerDate,
            @NonNull View dividerDescription, @NonNull View dividerFaculty,
            @NonNull View dividerTopics, @NonNull ToolbarBinding includeTB,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextView tvAttachment1,
            @NonNull TextView tvCourseName, @NonNull TextView tvCourseVariant,
            @NonNull TextView tvCourseVariant1, @NonNull TextView tvDescription,
            @NonNull TextView tvDescriptionTitle, @NonNull TextView tvFacultyName,
            @NonNull TextView tvFacultyName1, @NonNull TextView tvSessionDate,
            @NonNull TextView tvSessionDate1, @NonNull AppCompatTextView tvStudentId,
            @NonNull TextView tvTimeSlot, @NonNull TextView tvTimeSlot1, @NonNull TextView tvTopics,
            @NonNull TextView tvTopics1) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.attachmentsListView = attachmentsListView;
        this.cardView = cardView;
        this.clAttachment = clAttachment;
        this.clCardContent = clCardContent;
        this.clContent = clContent;
        this.clCourseVariant = clCourseVariant;
        this.clDates = clDates;
        this.clDescription = clDescription;
        this.clFaculty = clFaculty;
        this.clSessionDate = clSessionDate;
        this.clTimeSlot = clTimeSlot;
        this.clTopics = clTopics;
        this.contentLayout = contentLayout;
        this.dividerCourseVariant = dividerCourseVariant;
        this.dividerDate = dividerDate;
        this.dividerDescription = dividerDescription;
        this.dividerFaculty = dividerFaculty;
        this.dividerTopics = dividerTopics;
        this.includeTB = includeTB;
        this.nestedScrollView = nestedScrollView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.tvAttachment1 = tvAttachment1;
        this.tvCourseName = tvCourseName;
        this.tvCourseVariant = tvCourseVariant;
        this.tvCourseVariant1 = tvCourseVariant1;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvFacultyName = tvFacultyName;
        this.tvFacultyName1 = tvFacultyName1;
        this.tvSessionDate = tvSessionDate;
        this.tvSessionDate1 = tvSessionDate1;
        this.tvStudentId = tvStudentId;
        this.tvTimeSlot = tvTimeSlot;
        this.tvTimeSlot1 = tvTimeSlot1;
        this.tvTopics = tvTopics;
        this.tvTopics1 = tvTopics1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionDiaryDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the LayoutInflater does not turn the root element's layout_
        // attributes into LayoutParams; the caller's container sets them later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionDiaryDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching happens below by hand. A
        // non-null parent still lets the root's layout_ attributes become LayoutParams for that
        // parent. When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.session_diary_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, and the lookups search only below root, so attaching
        // does not change what is found.
        return bind(root);
    }

    @NonNull
    public static SessionDiaryDetailActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names exactly the view that
        // was absent.
        int id;
        // A break from this labeled block skips the constructor call and lands on the exception
        // code below. Reaching the return therefore means every lookup in the block found a view.
        // The lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.appBarLayout;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // no view has the id. Assigning its generic result to a typed variable is also where a
            // wrong view type shows up, as a ClassCastException.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.attachmentsListView;
            ExpandedListView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsListView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.clAttachment;
            ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
            if (clAttachment == null) {
                break missingId;
            }

            id = R.id.clCardContent;
            ConstraintLayout clCardContent = ViewBindings.findChildViewById(rootView, id);
            if (clCardContent == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clCourseVariant;
            ConstraintLayout clCourseVariant = ViewBindings.findChildViewById(rootView, id);
            if (clCourseVariant == null) {
                break missingId;
            }

            id = R.id.clDates;
            ConstraintLayout clDates = ViewBindings.findChildViewById(rootView, id);
            if (clDates == null) {
                break missingId;
            }

            id = R.id.clDescription;
            ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
            if (clDescription == null) {
                break missingId;
            }

            id = R.id.clFaculty;
            ConstraintLayout clFaculty = ViewBindings.findChildViewById(rootView, id);
            if (clFaculty == null) {
                break missingId;
            }

            id = R.id.clSessionDate;
            ConstraintLayout clSessionDate = ViewBindings.findChildViewById(rootView, id);
            if (clSessionDate == null) {
                break missingId;
            }

            id = R.id.clTimeSlot;
            ConstraintLayout clTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (clTimeSlot == null) {
                break missingId;
            }

            id = R.id.clTopics;
            ConstraintLayout clTopics = ViewBindings.findChildViewById(rootView, id);
            if (clTopics == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.dividerCourseVariant;
            View dividerCourseVariant = ViewBindings.findChildViewById(rootView, id);
            if (dividerCourseVariant == null) {
                break missingId;
            }

            id = R.id.dividerDate;
            View dividerDate = ViewBindings.findChildViewById(rootView, id);
            if (dividerDate == null) {
                break missingId;
            }

            id = R.id.dividerDescription;
            View dividerDescription = ViewBindings.findChildViewById(rootView, id);
            if (dividerDescription == null) {
                break missingId;
            }

            id = R.id.dividerFaculty;
            View dividerFaculty = ViewBindings.findChildViewById(rootView, id);
            if (dividerFaculty == null) {
                break missingId;
            }

            id = R.id.dividerTopics;
            View dividerTopics = ViewBindings.findChildViewById(rootView, id);
            if (dividerTopics == null) {
                break missingId;
            }

            id = R.id.includeTB;
            // The included layout is first found as a plain View, so only its presence is checked
            // here. Anything that ToolbarBinding.bind needs inside it is that method's concern.
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }
            // A failure inside ToolbarBinding.bind propagates from here and never reaches this
            // method's missing-id message.
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // Taken from the root itself, so there is no lookup and no null check. The cast throws
            // ClassCastException if the layout's root element is not a ConstraintLayout.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.tvAttachment1;
            TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachment1 == null) {
                break missingId;
            }

            id = R.id.tvCourseName;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tvCourseVariant;
            TextView tvCourseVariant = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseVariant == null) {
                break missingId;
            }

            id = R.id.tvCourseVariant1;
            TextView tvCourseVariant1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseVariant1 == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDescriptionTitle;
            TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.tvFacultyName;
            TextView tvFacultyName = ViewBindings.findChildViewById(rootView, id);
            if (tvFacultyName == null) {
                break missingId;
            }

            id = R.id.tvFacultyName1;
            TextView tvFacultyName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFacultyName1 == null) {
                break missingId;
            }

            id = R.id.tvSessionDate;
            TextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionDate == null) {
                break missingId;
            }

            id = R.id.tvSessionDate1;
            TextView tvSessionDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionDate1 == null) {
                break missingId;
            }

            id = R.id.tvStudentId;
            // The target type is AppCompatTextView, matching the field, not TextView like its
            // neighbours.
            AppCompatTextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentId == null) {
                break missingId;
            }

            id = R.id.tvTimeSlot;
            TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlot == null) {
                break missingId;
            }

            id = R.id.tvTimeSlot1;
            TextView tvTimeSlot1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlot1 == null) {
                break missingId;
            }

            id = R.id.tvTopics;
            TextView tvTopics = ViewBindings.findChildViewById(rootView, id);
            if (tvTopics == null) {
                break missingId;
            }

            id = R.id.tvTopics1;
            TextView tvTopics1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTopics1 == null) {
                break missingId;
            }

            // Only reached when all lookups succeeded. Arguments follow the constructor's
            // positional order, with the root cast again for rootView and the wrapped toolbar
            // passed in place of the raw included view.
            return new SessionDiaryDetailActivityBinding((ConstraintLayout) rootView, appBarLayout,
                    attachmentsListView, cardView, clAttachment, clCardContent, clContent,
                    clCourseVariant, clDates, clDescription, clFaculty, clSessionDate, clTimeSlot,
                    clTopics, contentLayout, dividerCourseVariant, dividerDate, dividerDescription,
                    dividerFaculty, dividerTopics, binding_includeTB, nestedScrollView,
                    rootConstraintLayout, tvAttachment1, tvCourseName, tvCourseVariant,
                    tvCourseVariant1, tvDescription, tvDescriptionTitle, tvFacultyName,
                    tvFacultyName1, tvSessionDate, tvSessionDate1, tvStudentId, tvTimeSlot,
                    tvTimeSlot1, tvTopics, tvTopics1);
        }
        // Turns the numeric id into its resource name, in the form
        // "com.oblaro.academiassb:id/tvTopics", so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if the layout lacked cardView, the appBarLayout and attachmentsListView lookups
        // would succeed, id would still hold R.id.cardView at the break, and the message would end
        // with that view's resource name. No later view would be searched, so only the first
        // absent view is ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
