/*
 * Binds the activity_create_appointment layout to a holder with one final reference per named
 * view. The screen covers a doctor picker, start and end date inputs, phone and symptom inputs, a
 * reason selector, photo upload controls and save and contact buttons. Callers reach it through
 * inflate, which inflates and optionally attaches before delegating, or through bind, which
 * resolves 31 IDs under a given root one at a time. A lookup that finds nothing ends the walk with
 * an exception naming that resource. The root view, cast to ConstraintLayout, is exposed twice:
 * via getRoot and via the main field.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.TextInputView;
import com.alrino.sirirajconnect.view.TextSelectorView;

/**
 * A successful bind guarantees that every field below is set and non-null; a partial binding is
 * never returned. The object holds no state beyond these references, so it is only as valid as the
 * view hierarchy it was built from.
 */
public final class ActivityCreateAppointmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It refers to the same instance as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteDoctor;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView bottomContainer;

    /**
     * A Guideline is a View in ConstraintLayout, so it is found by ID like the visible widgets,
     * and a missing one fails bind just as a missing button would.
     */
    @NonNull
    public final Guideline centerVerticalGuideline;

    @NonNull
    public final TextView clinicInOfficeHours;

    @NonNull
    public final TextView clinicLabel;

    @NonNull
    public final TextView clinicOutOfficeHours;

    @NonNull
    public final AppCompatButton contactUs;

    @NonNull
    public final TextView doctorDepartment;

    @NonNull
    public final ConstraintLayout doctorDepartmentContainer;

    @NonNull
    public final TextInputLayout doctorLayout;

    @NonNull
    public final TextView doctorNameTitleTextView;

    /**
     * TextInputView and TextSelectorView come from the app's own view package. The layout must
     * declare these IDs with exactly those classes, otherwise the typed lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextInputView endDate;

    @NonNull
    public final TextView label;

    /**
     * Not a separate child: bind fills it by casting rootView, so main == getRoot() holds for
     * every instance.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView notSpecifyDate;

    @NonNull
    public final TextInputView phoneNumber;

    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final TextSelectorView reason;

    @NonNull
    public final AppCompatButton save;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView specifyDate;

    @NonNull
    public final TextView specifyDateLabel;

    @NonNull
    public final TextInputView startDate;

    @NonNull
    public final TextInputView symptom;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final ConstraintLayout uploadContainer;

    @NonNull
    public final AppCompatButton uploadPhoto;

    @NonNull
    public final TextView uploadPhotoRule;

    @NonNull
    public final TextView uploadPhotoText;

    /**
     * Parameter order mirrors the alphabetical field order and the one call at the end of bind.
     * Many adjacent parameters share types such as TextView or TextInputView, so a misordered edit
     * would compile and silently bind the wrong views.
     */
    private ActivityCreateAppointmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatAutoCompleteTextView autoCompleteDoctor, @NonNull ImageView back,
            @NonNull CardView bottomContainer, @NonNull Guideline centerVerticalGuideline,
            @NonNull TextView clinicInOfficeHours, @NonNull TextView clinicLabel,
            @NonNull TextView clinicOutOfficeHours, @NonNull AppCompatButton contactUs,
            @NonNull TextView doctorDepartment, @NonNull ConstraintLayout doctorDepartmentContainer,
            @NonNull TextInputLayout doctorLayout, @NonNull TextView doctorNameTitleTextView,
            @NonNull TextInputView endDate, @NonNull TextView label, @NonNull ConstraintLayout main,
            @NonNull TextView notSpecifyDate, @NonNull TextInputView phoneNumber,
            @NonNull RecyclerView photoRecyclerView, @NonNull TextSelectorView reason, @NonNull AppCompatButton save,
            @NonNull ScrollView scroll, @NonNull TextView specifyDate, @NonNull TextView specifyDateLabel,
            @NonNull TextInputView startDate, @NonNull TextInputView symptom, @NonNull TextView tip,
            @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer,
            @NonNull ConstraintLayout uploadContainer, @NonNull AppCompatButton uploadPhoto,
            @NonNull TextView uploadPhotoRule, @NonNull TextView uploadPhotoText) {
        this.rootView = rootView;
        this.autoCompleteDoctor = autoCompleteDoctor;
        this.back = back;
        this.bottomContainer = bottomContainer;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.clinicInOfficeHours = clinicInOfficeHours;
        this.clinicLabel = clinicLabel;
        this.clinicOutOfficeHours = clinicOutOfficeHours;
        this.contactUs = contactUs;
        this.doctorDepartment = doctorDepartment;
        this.doctorDepartmentContainer = doctorDepartmentContainer;
        this.doctorLayout = doctorLayout;
        this.doctorNameTitleTextView = doctorNameTitleTextView;
        this.endDate = endDate;
        this.label = label;
        this.main = main;
        this.notSpecifyDate = notSpecifyDate;
        this.phoneNumber = phoneNumber;
        this.photoRecyclerView = photoRecyclerView;
        this.reason = reason;
        this.save = save;
        this.scroll = scroll;
        this.specifyDate = specifyDate;
        this.specifyDateLabel = specifyDateLabel;
        this.startDate = startDate;
        this.symptom = symptom;
        this.tip = tip;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
        this.uploadContainer = uploadContainer;
        this.uploadPhoto = uploadPhoto;
        this.uploadPhotoRule = uploadPhotoRule;
        this.uploadPhotoText = uploadPhotoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when parent is given. The parent only supplies
        // layout parameters, and the inflater returns the layout's own root, which bind needs to
        // resolve IDs.
        View root = inflater.inflate(R.layout.activity_create_appointment, parent, false);
        // Attachment happens after inflation. Passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateAppointmentBinding bind(@NonNull View rootView) {
        // Keeps the last looked-up ID so a missing view can be named in the exception.
        int id;
        // Every lookup sets id before it searches, so whichever break fires, id already names the
        // view that was not found.
        missingId: {
            id = R.id.autoCompleteDoctor;
            // The generic return is cast to AppCompatAutoCompleteTextView on assignment. A wrong
            // class under this ID therefore fails with ClassCastException, while a missing ID
            // yields null and the break below.
            AppCompatAutoCompleteTextView autoCompleteDoctor = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteDoctor == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.centerVerticalGuideline;
            // A null result means no view with this ID exists under rootView. It does not mean the
            // guideline is hidden, since visibility does not affect ID lookup.
            Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerVerticalGuideline == null) {
                break missingId;
            }

            id = R.id.clinicInOfficeHours;
            TextView clinicInOfficeHours = ViewBindings.findChildViewById(rootView, id);
            if (clinicInOfficeHours == null) {
                break missingId;
            }

            id = R.id.clinicLabel;
            TextView clinicLabel = ViewBindings.findChildViewById(rootView, id);
            if (clinicLabel == null) {
                break missingId;
            }

            id = R.id.clinicOutOfficeHours;
            TextView clinicOutOfficeHours = ViewBindings.findChildViewById(rootView, id);
            if (clinicOutOfficeHours == null) {
                break missingId;
            }

            id = R.id.contactUs;
            AppCompatButton contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.doctorDepartment;
            TextView doctorDepartment = ViewBindings.findChildViewById(rootView, id);
            if (doctorDepartment == null) {
                break missingId;
            }

            id = R.id.doctorDepartmentContainer;
            ConstraintLayout doctorDepartmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (doctorDepartmentContainer == null) {
                break missingId;
            }

            id = R.id.doctorLayout;
            TextInputLayout doctorLayout = ViewBindings.findChildViewById(rootView, id);
            if (doctorLayout == null) {
                break missingId;
            }

            id = R.id.doctorNameTitleTextView;
            TextView doctorNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (doctorNameTitleTextView == null) {
                break missingId;
            }

            id = R.id.endDate;
            TextInputView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Placed in alphabetical sequence but not searched for. If rootView is not a
            // ConstraintLayout, this cast throws ClassCastException, and it does so only after the
            // fourteen lookups before it have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.notSpecifyDate;
            TextView notSpecifyDate = ViewBindings.findChildViewById(rootView, id);
            if (notSpecifyDate == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            TextInputView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.photoRecyclerView;
            RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (photoRecyclerView == null) {
                break missingId;
            }

            id = R.id.reason;
            // Typed to the app's TextSelectorView, so the layout's reason element must be that
            // class or a subclass of it.
            TextSelectorView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.save;
            AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.specifyDate;
            TextView specifyDate = ViewBindings.findChildViewById(rootView, id);
            if (specifyDate == null) {
                break missingId;
            }

            id = R.id.specifyDateLabel;
            TextView specifyDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (specifyDateLabel == null) {
                break missingId;
            }

            id = R.id.startDate;
            TextInputView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.symptom;
            TextInputView symptom = ViewBindings.findChildViewById(rootView, id);
            if (symptom == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.uploadContainer;
            ConstraintLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer == null) {
                break missingId;
            }

            id = R.id.uploadPhoto;
            AppCompatButton uploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhoto == null) {
                break missingId;
            }

            id = R.id.uploadPhotoRule;
            TextView uploadPhotoRule = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhotoRule == null) {
                break missingId;
            }

            id = R.id.uploadPhotoText;
            TextView uploadPhotoText = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhotoText == null) {
                break missingId;
            }

            // Reached only after all 31 lookups return non-null. rootView is cast again for the
            // first argument, giving both rootView and main the same reference.
            return new ActivityCreateAppointmentBinding((ConstraintLayout) rootView, autoCompleteDoctor, back,
                    bottomContainer, centerVerticalGuideline, clinicInOfficeHours, clinicLabel, clinicOutOfficeHours,
                    contactUs, doctorDepartment, doctorDepartmentContainer, doctorLayout, doctorNameTitleTextView,
                    endDate, label, main, notSpecifyDate, phoneNumber, photoRecyclerView, reason, save, scroll,
                    specifyDate, specifyDateLabel, startDate, symptom, tip, title, toolbarContainer, uploadContainer,
                    uploadPhoto, uploadPhotoRule, uploadPhotoText);
        }
        // Runs only after a break. For example, if autoCompleteDoctor and back resolve but
        // bottomContainer is absent, id is R.id.bottomContainer, and the exception message ends
        // with that ID's full resource name in package:type/entry form. If the ID itself is
        // unknown to the resources, getResourceName throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
