/*
 * Binds the activity_appointment_detail_ipd layout to typed view references. inflate loads the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each required
 * descendant by resource ID, then either builds an instance through the private constructor or
 * throws, naming the first ID it could not find. An instance is a set of final fields fixed at
 * construction, so once bind returns, every field refers to a real view in that hierarchy, and the
 * root ConstraintLayout is held twice, privately as rootView behind getRoot and publicly as main.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;

/**
 * A view binding class for the layout 'activity_appointment_detail_ipd.xml'.
 */
public final class ActivityAppointmentDetailIpdBinding implements ViewBinding {

    /**
     * The root view of the generated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The view field labeled 'admitDateTextView'.
     */
    @NonNull
    public final TextView admitDateTextView;
    /**
     * The view field labeled 'admitDateTitleTextView'.
     */
    @NonNull
    public final TextView admitDateTitleTextView;
    /**
     * The view field labeled 'admitPatientRoomTextView'.
     */
    @NonNull
    public final TextView admitPatientRoomTextView;
    /**
     * The view field labeled 'admitPatientRoomTitleTextView'.
     */
    @NonNull
    public final TextView admitPatientRoomTitleTextView;
    /**
     * The view field labeled 'adviceTextView'.
     */
    @NonNull
    public final TextView adviceTextView;
    /**
     * The view field labeled 'adviceTitleTextView'.
     */
    @NonNull
    public final TextView adviceTitleTextView;
    /**
     * The view field labeled 'appointDateTextView'.
     */
    @NonNull
    public final TextView appointDateTextView;
    /**
     * The view field labeled 'appointDateTitleTextView'.
     */
    @NonNull
    public final TextView appointDateTitleTextView;
    /**
     * The view field labeled 'appointmentIconImageView'.
     */
    @NonNull
    public final ImageView appointmentIconImageView;
    /**
     * The view field labeled 'appointmentNoTextView'.
     */
    @NonNull
    public final TextView appointmentNoTextView;
    /**
     * The view field labeled 'appointmentNoTitleTextView'.
     */
    @NonNull
    public final TextView appointmentNoTitleTextView;
    /**
     * The view field labeled 'appointmentTitleTextView'.
     */
    @NonNull
    public final TextView appointmentTitleTextView;
    /**
     * The view field labeled 'appointmentTypeNameTextView'.
     */
    @NonNull
    public final TextView appointmentTypeNameTextView;
    /**
     * The view field labeled 'appointmentTypeTextView'.
     */
    @NonNull
    public final TextView appointmentTypeTextView;
    /**
     * The view field labeled 'appointmentTypeTitleTextView'.
     */
    @NonNull
    public final TextView appointmentTypeTitleTextView;
    /**
     * The view field labeled 'buttonLayout'.
     */
    @NonNull
    public final ConstraintLayout buttonLayout;
    /**
     * The view field labeled 'cardView'.
     */
    @NonNull
    public final CardView cardView;
    /**
     * The view field labeled 'centerGuideline'.
     */
    @NonNull
    public final Guideline centerGuideline;
    /**
     * The view field labeled 'doctorNameTextView'.
     */
    @NonNull
    public final TextView doctorNameTextView;
    /**
     * The view field labeled 'guideline2'.
     */
    @NonNull
    public final Guideline guideline2;
    /**
     * The view field labeled 'hnNoTextView'.
     */
    @NonNull
    public final TextView hnNoTextView;
    /**
     * The view field labeled 'hnNoTitleTextView'.
     */
    @NonNull
    public final TextView hnNoTitleTextView;
    /**
     * The view field labeled 'imgAppointment'.
     */
    @NonNull
    public final ImageView imgAppointment;
    /**
     * The view field labeled 'imgBack'.
     */
    @NonNull
    public final ImageView imgBack;
    /**
     * The view field labeled 'ipdDivider'.
     */
    @NonNull
    public final View ipdDivider;
    /**
     * The view field labeled 'main'.
     */
    @NonNull
    public final ConstraintLayout main;
    /**
     * The view field labeled 'makeListByTextView'.
     */
    @NonNull
    public final TextView makeListByTextView;
    /**
     * The view field labeled 'makeListByTitleTextView'.
     */
    @NonNull
    public final TextView makeListByTitleTextView;
    /**
     * The view field labeled 'moreInfoNameTextView'.
     */
    @NonNull
    public final AutoLinkTextView moreInfoNameTextView;
    /**
     * The view field labeled 'moreInfoNameTitleTextView'.
     */
    @NonNull
    public final TextView moreInfoNameTitleTextView;
    /**
     * The view field labeled 'onlineSurveyButton'.
     */
    @NonNull
    public final TextView onlineSurveyButton;
    /**
     * The view field labeled 'patientNameTextView'.
     */
    @NonNull
    public final TextView patientNameTextView;
    /**
     * The view field labeled 'patientNameTitleTextView'.
     */
    @NonNull
    public final TextView patientNameTitleTextView;
    /**
     * The view field labeled 'reminderButton'.
     */
    @NonNull
    public final AppCompatButton reminderButton;
    /**
     * The view field labeled 'scrollView'.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * The view field labeled 'serviceTypeNameTextView'.
     */
    @NonNull
    public final TextView serviceTypeNameTextView;
    /**
     * The view field labeled 'serviceTypeNameTitleTextView'.
     */
    @NonNull
    public final TextView serviceTypeNameTitleTextView;
    /**
     * The view field labeled 'surgeryDateTextView'.
     */
    @NonNull
    public final TextView surgeryDateTextView;
    /**
     * The view field labeled 'surgeryDateTitleTextView'.
     */
    @NonNull
    public final TextView surgeryDateTitleTextView;
    /**
     * The view field labeled 'title'.
     */
    @NonNull
    public final TextView title;
    /**
     * The view field labeled 'toolbarContainer'.
     */
    @NonNull
    public final ConstraintLayout toolbarContainer;

    private ActivityAppointmentDetailIpdBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView admitDateTextView, @NonNull TextView admitDateTitleTextView,
            @NonNull TextView admitPatientRoomTextView,
            @NonNull TextView admitPatientRoomTitleTextView, @NonNull TextView adviceTextView,
            @NonNull TextView adviceTitleTextView, @NonNull TextView appointDateTextView,
            @NonNull TextView appointDateTitleTextView,
            @NonNull ImageView appointmentIconImageView, @NonNull TextView appointmentNoTextView,
            @NonNull TextView appointmentNoTitleTextView,
            @NonNull TextView appointmentTitleTextView,
            @NonNull TextView appointmentTypeNameTextView,
            @NonNull TextView appointmentTypeTextView,
            @NonNull TextView appointmentTypeTitleTextView,
            @NonNull ConstraintLayout buttonLayout, @NonNull CardView cardView,
            @NonNull Guideline centerGuideline, @NonNull TextView doctorNameTextView,
            @NonNull Guideline guideline2, @NonNull TextView hnNoTextView,
            @NonNull TextView hnNoTitleTextView, @NonNull ImageView imgAppointment,
            @NonNull ImageView imgBack, @NonNull View ipdDivider, @NonNull ConstraintLayout main,
            @NonNull TextView makeListByTextView, @NonNull TextView makeListByTitleTextView,
            @NonNull AutoLinkTextView moreInfoNameTextView,
            @NonNull TextView moreInfoNameTitleTextView, @NonNull TextView onlineSurveyButton,
            @NonNull TextView patientNameTextView, @NonNull TextView patientNameTitleTextView,
            @NonNull AppCompatButton reminderButton, @NonNull ScrollView scrollView,
            @NonNull TextView serviceTypeNameTextView,
            @NonNull TextView serviceTypeNameTitleTextView,
            @NonNull TextView surgeryDateTextView, @NonNull TextView surgeryDateTitleTextView,
            @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer) {
        // bind passes the same root object here and as main, so rootView and main are always
        // identical.
        this.rootView = rootView;
        this.admitDateTextView = admitDateTextView;
        this.admitDateTitleTextView = admitDateTitleTextView;
        this.admitPatientRoomTextView = admitPatientRoomTextView;
        this.admitPatientRoomTitleTextView = admitPatientRoomTitleTextView;
        this.adviceTextView = adviceTextView;
        this.adviceTitleTextView = adviceTitleTextView;
        this.appointDateTextView = appointDateTextView;
        this.appointDateTitleTextView = appointDateTitleTextView;
        this.appointmentIconImageView = appointmentIconImageView;
        this.appointmentNoTextView = appointmentNoTextView;
        this.appointmentNoTitleTextView = appointmentNoTitleTextView;
        this.appointmentTitleTextView = appointmentTitleTextView;
        this.appointmentTypeNameTextView = appointmentTypeNameTextView;
        this.appointmentTypeTextView = appointmentTypeTextView;
        this.appointmentTypeTitleTextView = appointmentTypeTitleTextView;
        this.buttonLayout = buttonLayout;
        this.cardView = cardView;
        this.centerGuideline = centerGuideline;
        this.doctorNameTextView = doctorNameTextView;
        this.guideline2 = guideline2;
        this.hnNoTextView = hnNoTextView;
        this.hnNoTitleTextView = hnNoTitleTextView;
        this.imgAppointment = imgAppointment;
        this.imgBack = imgBack;
        this.ipdDivider = ipdDivider;
        this.main = main;
        this.makeListByTextView = makeListByTextView;
        this.makeListByTitleTextView = makeListByTitleTextView;
        this.moreInfoNameTextView = moreInfoNameTextView;
        this.moreInfoNameTitleTextView = moreInfoNameTitleTextView;
        this.onlineSurveyButton = onlineSurveyButton;
        this.patientNameTextView = patientNameTextView;
        this.patientNameTitleTextView = patientNameTitleTextView;
        this.reminderButton = reminderButton;
        this.scrollView = scrollView;
        this.serviceTypeNameTextView = serviceTypeNameTextView;
        this.serviceTypeNameTitleTextView = serviceTypeNameTitleTextView;
        this.surgeryDateTextView = surgeryDateTextView;
        this.surgeryDateTitleTextView = surgeryDateTitleTextView;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, typed as ConstraintLayout so callers need no cast; it
        // is the same object as main.
        return rootView;
    }

    @NonNull
    public static ActivityAppointmentDetailIpdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding holds the inflated root whether or not it was attached to parent.
     */
    @NonNull
    public static ActivityAppointmentDetailIpdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true; passing parent
        // still lets the inflater build layout parameters for the root from it, and the attach
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_appointment_detail_ipd, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing, the exception is
        // thrown with the root already attached to parent.
        return bind(root);
    }

    /**
     * Works on any hierarchy inflated from this layout, not only one from inflate. rootView must
     * be a ConstraintLayout, or the casts for main and for the constructor's first argument throw
     * a ClassCastException.
     */
    @NonNull
    public static ActivityAppointmentDetailIpdBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Any break leaves this block with id still holding the ID of the failed lookup, skipping
        // the return and falling through to the error path. Lookups run in alphabetical order of
        // field name, so when several views are missing, only the first in that order is named.
        missingId: {
            // id is assigned before each lookup so that a break always reports the ID that was
            // just searched.
            id = R.id.admitDateTextView;
            // findChildViewById searches the descendants of rootView at any depth, but not
            // rootView itself. The result is cast to the declared type at this assignment, so a
            // view with this ID but an unrelated class throws a ClassCastException here rather
            // than taking the missing-view path.
            TextView admitDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (admitDateTextView == null) {
                break missingId;
            }

            id = R.id.admitDateTitleTextView;
            TextView admitDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (admitDateTitleTextView == null) {
                break missingId;
            }

            id = R.id.admitPatientRoomTextView;
            TextView admitPatientRoomTextView = ViewBindings.findChildViewById(rootView, id);
            if (admitPatientRoomTextView == null) {
                break missingId;
            }

            id = R.id.admitPatientRoomTitleTextView;
            TextView admitPatientRoomTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (admitPatientRoomTitleTextView == null) {
                break missingId;
            }

            id = R.id.adviceTextView;
            TextView adviceTextView = ViewBindings.findChildViewById(rootView, id);
            if (adviceTextView == null) {
                break missingId;
            }

            id = R.id.adviceTitleTextView;
            TextView adviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (adviceTitleTextView == null) {
                break missingId;
            }

            id = R.id.appointDateTextView;
            TextView appointDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointDateTextView == null) {
                break missingId;
            }

            id = R.id.appointDateTitleTextView;
            TextView appointDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointDateTitleTextView == null) {
                break missingId;
            }

            id = R.id.appointmentIconImageView;
            // Same pattern for an ImageView: a subclass in the layout satisfies the declaration,
            // and any other class fails the cast.
            ImageView appointmentIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentIconImageView == null) {
                break missingId;
            }

            id = R.id.appointmentNoTextView;
            TextView appointmentNoTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentNoTextView == null) {
                break missingId;
            }

            id = R.id.appointmentNoTitleTextView;
            TextView appointmentNoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentNoTitleTextView == null) {
                break missingId;
            }

            id = R.id.appointmentTitleTextView;
            TextView appointmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTitleTextView == null) {
                break missingId;
            }

            id = R.id.appointmentTypeNameTextView;
            TextView appointmentTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTypeNameTextView == null) {
                break missingId;
            }

            id = R.id.appointmentTypeTextView;
            TextView appointmentTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTypeTextView == null) {
                break missingId;
            }

            id = R.id.appointmentTypeTitleTextView;
            TextView appointmentTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTypeTitleTextView == null) {
                break missingId;
            }

            id = R.id.buttonLayout;
            // A container is required just like a leaf view and is found by ID anywhere below the
            // root.
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.cardView;
            // The layout must use the androidx CardView class, or a subclass, for this ID.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.centerGuideline;
            // A Guideline draws nothing, yet it is still required: removing it, or its ID, from
            // the layout makes bind throw.
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.doctorNameTextView;
            TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (doctorNameTextView == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.hnNoTextView;
            TextView hnNoTextView = ViewBindings.findChildViewById(rootView, id);
            if (hnNoTextView == null) {
                break missingId;
            }

            id = R.id.hnNoTitleTextView;
            TextView hnNoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (hnNoTitleTextView == null) {
                break missingId;
            }

            id = R.id.imgAppointment;
            ImageView imgAppointment = ViewBindings.findChildViewById(rootView, id);
            if (imgAppointment == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ipdDivider;
            // Declared as a plain View, so ipdDivider may be any view class in the layout without
            // failing the cast.
            View ipdDivider = ViewBindings.findChildViewById(rootView, id);
            if (ipdDivider == null) {
                break missingId;
            }

            // No lookup for main: it is rootView itself, which findChildViewById never returns.
            // This cast throws a ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.makeListByTextView;
            TextView makeListByTextView = ViewBindings.findChildViewById(rootView, id);
            if (makeListByTextView == null) {
                break missingId;
            }

            id = R.id.makeListByTitleTextView;
            TextView makeListByTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (makeListByTitleTextView == null) {
                break missingId;
            }

            id = R.id.moreInfoNameTextView;
            // AutoLinkTextView comes from an external library; a plain TextView with this ID would
            // fail the cast, so the layout must declare this class.
            AutoLinkTextView moreInfoNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoNameTextView == null) {
                break missingId;
            }

            id = R.id.moreInfoNameTitleTextView;
            TextView moreInfoNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoNameTitleTextView == null) {
                break missingId;
            }

            id = R.id.onlineSurveyButton;
            // Declared as TextView, so any TextView subclass, a Button included, passes the cast;
            // only TextView behaviour is exposed through this field.
            TextView onlineSurveyButton = ViewBindings.findChildViewById(rootView, id);
            if (onlineSurveyButton == null) {
                break missingId;
            }

            id = R.id.patientNameTextView;
            TextView patientNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (patientNameTextView == null) {
                break missingId;
            }

            id = R.id.patientNameTitleTextView;
            TextView patientNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (patientNameTitleTextView == null) {
                break missingId;
            }

            id = R.id.reminderButton;
            // Needs an AppCompatButton at runtime; a view that is only an android.widget.Button
            // would fail the cast.
            AppCompatButton reminderButton = ViewBindings.findChildViewById(rootView, id);
            if (reminderButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The ScrollView is required by ID like the rest; views inside it are still found by
            // searching from rootView, not from the ScrollView.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.serviceTypeNameTextView;
            TextView serviceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (serviceTypeNameTextView == null) {
                break missingId;
            }

            id = R.id.serviceTypeNameTitleTextView;
            TextView serviceTypeNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (serviceTypeNameTitleTextView == null) {
                break missingId;
            }

            id = R.id.surgeryDateTextView;
            TextView surgeryDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (surgeryDateTextView == null) {
                break missingId;
            }

            id = R.id.surgeryDateTitleTextView;
            TextView surgeryDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (surgeryDateTitleTextView == null) {
                break missingId;
            }

            id = R.id.title;
            // This is the app R class's title ID, not android.R.id.title, so a view carrying only
            // the framework ID would not match.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            // Last lookup; reaching the return below means every required view was found.
            ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // Arguments are passed positionally in the constructor's parameter order. Since most
            // are TextViews, swapping two would still compile but would bind each field to the
            // wrong view.
            return new ActivityAppointmentDetailIpdBinding((ConstraintLayout) rootView,
                    admitDateTextView, admitDateTitleTextView, admitPatientRoomTextView,
                    admitPatientRoomTitleTextView, adviceTextView, adviceTitleTextView,
                    appointDateTextView, appointDateTitleTextView, appointmentIconImageView,
                    appointmentNoTextView, appointmentNoTitleTextView, appointmentTitleTextView,
                    appointmentTypeNameTextView, appointmentTypeTextView,
                    appointmentTypeTitleTextView, buttonLayout, cardView, centerGuideline,
                    doctorNameTextView, guideline2, hnNoTextView, hnNoTitleTextView, imgAppointment,
                    imgBack, ipdDivider, main, makeListByTextView, makeListByTitleTextView,
                    moreInfoNameTextView, moreInfoNameTitleTextView, onlineSurveyButton,
                    patientNameTextView, patientNameTitleTextView, reminderButton, scrollView,
                    serviceTypeNameTextView, serviceTypeNameTitleTextView, surgeryDateTextView,
                    surgeryDateTitleTextView, title, toolbarContainer);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/name, so the
        // message names the view; for example, it ends in id/adviceTextView when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind never hands back a partly filled
        // binding; a caller that may pass a different layout must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
