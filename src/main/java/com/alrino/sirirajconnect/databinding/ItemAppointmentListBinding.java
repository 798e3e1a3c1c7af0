/*
 * Holds direct, typed references to the views of the item_appointment_list layout, so callers can
 * reach them without repeated lookups. A binding comes either from inflate, which builds the
 * layout from resources and then delegates to bind, or from bind on a root that is already
 * inflated. bind looks up nineteen child views by ID in a fixed order. Only when every one is
 * found does it pass them, with the root, to the private constructor. The first one missing ends
 * the search with a NullPointerException naming that ID, and since every field is final the
 * references never change after construction.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemAppointmentListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and handed out only through getRoot; it is the
     * same object passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView appointmentDate;
    @NonNull
    public final TextView appointmentDateTextView;
    @NonNull
    public final TextView appointmentDay;
    /**
     * Typed as plain View, so bind accepts a view of any class under this ID and only checks that
     * it exists.
     */
    @NonNull
    public final View appointmentDivider;
    /**
     * A ConstraintLayout Guideline, a positioning helper for constraints that draws nothing, held
     * here like the other views.
     */
    @NonNull
    public final Guideline appointmentGuideline;
    @NonNull
    public final TextView appointmentLocation;
    @NonNull
    public final TextView appointmentMonth;
    @NonNull
    public final TextView appointmentName;
    @NonNull
    public final TextView appointmentStatusTextTextView;
    @NonNull
    public final TextView appointmentTime;
    @NonNull
    public final TextView appointmentTypeTextView;
    @NonNull
    public final TextView cancelAppointment;
    @NonNull
    public final TextView checkInButton;
    @NonNull
    public final TextView confirmAppointment;
    @NonNull
    public final TextView doctorNameTextView;
    @NonNull
    public final LinearLayout functionTab;
    @NonNull
    public final ImageView locationBlackImageView;
    @NonNull
    public final TextView postponeAppointment;
    /**
     * A nested ConstraintLayout distinct from rootView; it is the last view bind checks.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Private, so instances come only from bind, which has already ensured every argument is
     * non-null; the constructor stores the references without further checks.
     */
    private ItemAppointmentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appointmentDate,
                                       @NonNull TextView appointmentDateTextView, @NonNull TextView appointmentDay,
                                       @NonNull View appointmentDivider, @NonNull Guideline appointmentGuideline,
                                       @NonNull TextView appointmentLocation, @NonNull TextView appointmentMonth,
                                       @NonNull TextView appointmentName, @NonNull TextView appointmentStatusTextTextView,
                                       @NonNull TextView appointmentTime, @NonNull TextView appointmentTypeTextView,
                                       @NonNull TextView cancelAppointment, @NonNull TextView checkInButton,
                                       @NonNull TextView confirmAppointment, @NonNull TextView doctorNameTextView,
                                       @NonNull LinearLayout functionTab, @NonNull ImageView locationBlackImageView,
                                       @NonNull TextView postponeAppointment, @NonNull ConstraintLayout titleLayout) {
        // Plain assignment in parameter order; the argument order in bind's call must match this
        // list, because most parameters share the type TextView and a swap would still compile.
        this.rootView = rootView;
        this.appointmentDate = appointmentDate;
        this.appointmentDateTextView = appointmentDateTextView;
        this.appointmentDay = appointmentDay;
        this.appointmentDivider = appointmentDivider;
        this.appointmentGuideline = appointmentGuideline;
        this.appointmentLocation = appointmentLocation;
        this.appointmentMonth = appointmentMonth;
        this.appointmentName = appointmentName;
        this.appointmentStatusTextTextView = appointmentStatusTextTextView;
        this.appointmentTime = appointmentTime;
        this.appointmentTypeTextView = appointmentTypeTextView;
        this.cancelAppointment = cancelAppointment;
        this.checkInButton = checkInButton;
        this.confirmAppointment = confirmAppointment;
        this.doctorNameTextView = doctorNameTextView;
        this.functionTab = functionTab;
        this.locationBlackImageView = locationBlackImageView;
        this.postponeAppointment = postponeAppointment;
        this.titleLayout = titleLayout;
    }

    /**
     * Returns ConstraintLayout rather than View, a covariant override of ViewBinding's getRoot, so
     * layout methods can be used on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
     * attributes in the XML are dropped until it is added to a container.
     */
    @NonNull
    public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so it can build matching LayoutParams for the
     * root; attaching is a separate step, and either way the binding is built by bind.
     */
    @NonNull
    public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root rather than
        // parent, which is what bind needs as its argument.
        View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
        // Attaching happens before bind, so if a view is missing the root is already in parent
        // when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fetches each view with ViewBindings.findChildViewById and nests a null check around the next
     * lookup, so the constructor is reached only when all nineteen are present and a partial
     * binding is never returned.
     */
    @NonNull
    public static ItemAppointmentListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after it can still read the ID of
        // the lookup that failed.
        int id;
        // The labeled block lets any failed null check fall through to one shared error path
        // instead of repeating the throw at each nesting level.
        missingId: {
            // Each ID is stored in id before its lookup, so when a lookup returns null id already
            // names that view. Example: if appointmentDate and appointmentDateTextView are found
            // but appointmentDay is not, control leaves the block with id equal to
            // R.id.appointmentDay and the message names appointmentDay.
            id = R.id.appointmentDate;
            // The generic result type is taken from the variable, so a view of another class under
            // this ID fails here with a ClassCastException rather than producing a null.
            TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
            if (appointmentDate != null) {
                id = R.id.appointmentDateTextView;
                TextView appointmentDateTextView = ViewBindings.findChildViewById(rootView, id);
                if (appointmentDateTextView != null) {
                    id = R.id.appointmentDay;
                    TextView appointmentDay = ViewBindings.findChildViewById(rootView, id);
                    if (appointmentDay != null) {
                        id = R.id.appointmentDivider;
                        // Declared as View, so this check tests presence only, not class.
                        View appointmentDivider = ViewBindings.findChildViewById(rootView, id);
                        if (appointmentDivider != null) {
                            id = R.id.appointmentGuideline;
                            Guideline appointmentGuideline = ViewBindings.findChildViewById(rootView, id);
                            if (appointmentGuideline != null) {
                                id = R.id.appointmentLocation;
                                TextView appointmentLocation = ViewBindings.findChildViewById(rootView, id);
                                if (appointmentLocation != null) {
                                    id = R.id.appointmentMonth;
                                    TextView appointmentMonth = ViewBindings.findChildViewById(rootView, id);
                                    if (appointmentMonth != null) {
                                        id = R.id.appointmentName;
                                        TextView appointmentName = ViewBindings.findChildViewById(rootView, id);
                                        if (appointmentName != null) {
                                            id = R.id.appointmentStatusTextTextView;
                                            TextView appointmentStatusTextTextView = ViewBindings.findChildViewById(rootView, id);
                                            if (appointmentStatusTextTextView != null) {
                                                id = R.id.appointmentTime;
                                                TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
                                                if (appointmentTime != null) {
                                                    id = R.id.appointmentTypeTextView;
                                                    TextView appointmentTypeTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (appointmentTypeTextView != null) {
                                                        id = R.id.cancelAppointment;
                                                        TextView cancelAppointment = ViewBindings.findChildViewById(rootView, id);
                                                        if (cancelAppointment != null) {
                                                            id = R.id.checkInButton;
                                                            TextView checkInButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (checkInButton != null) {
                                                                id = R.id.confirmAppointment;
                                                                TextView confirmAppointment = ViewBindings.findChildViewById(rootView, id);
                                                                if (confirmAppointment != null) {
                                                                    id = R.id.doctorNameTextView;
                                                                    TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (doctorNameTextView != null) {
                                                                        id = R.id.functionTab;
                                                                        LinearLayout functionTab = ViewBindings.findChildViewById(rootView, id);
                                                                        if (functionTab != null) {
                                                                            id = R.id.locationBlackImageView;
                                                                            ImageView locationBlackImageView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (locationBlackImageView != null) {
                                                                                id = R.id.postponeAppointment;
                                                                                TextView postponeAppointment = ViewBindings.findChildViewById(rootView, id);
                                                                                if (postponeAppointment != null) {
                                                                                    id = R.id.titleLayout;
                                                                                    // Last lookup; only after titleLayout is found can
                                                                                    // all nineteen references be passed on.
                                                                                    ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (titleLayout != null) {
                                                                                        // The root is cast to ConstraintLayout here, after
                                                                                        // all lookups, so a root of another class fails with
                                                                                        // ClassCastException only once every child has been
                                                                                        // found.
                                                                                        return new ItemAppointmentListBinding((ConstraintLayout) rootView, appointmentDate,
                                                                                                appointmentDateTextView, appointmentDay, appointmentDivider, appointmentGuideline,
                                                                                                appointmentLocation, appointmentMonth, appointmentName, appointmentStatusTextTextView,
                                                                                                appointmentTime, appointmentTypeTextView, cancelAppointment, checkInButton,
                                                                                                confirmAppointment, doctorNameTextView, functionTab, locationBlackImageView,
                                                                                                postponeAppointment, titleLayout);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since success returns from inside the
            // nesting; leaving the block carries the last assigned id to the error path.
            break missingId;
        }
        // Turns the integer ID into its full resource name, for example
        // "com.alrino.sirirajconnect:id/titleLayout", so the message is readable.
        String resourceName = rootView.getResources().getResourceName(id);
        // An incomplete layout always surfaces as this NullPointerException; nothing is returned
        // in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
