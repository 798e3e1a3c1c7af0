/*
 * Exposes the views of the item_list_survey layout as final fields: a CardView root holding a logo
 * image, a status LinearLayout and five TextViews. inflate creates the tree and passes its root to
 * bind. bind first takes the root as cvMain, then looks up seven child views by ID in a fixed
 * order. Only if all are present does it construct the binding; otherwise it throws a
 * NullPointerException naming the first ID not found. rootView and cvMain end up as the same
 * object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemListSurveyBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, set from the root in bind, so it gives public access to the root
     * card under its own name.
     */
    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView tvAppointmentNumber;

    @NonNull
    public final TextView tvClinic;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Receives the root twice, once as rootView and once as cvMain; both come from casts of the
     * same view in bind.
     */
    private ItemListSurveyBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
                                  @NonNull ImageView imgLogo, @NonNull LinearLayout statusLayout,
                                  @NonNull TextView tvAppointmentNumber, @NonNull TextView tvClinic,
                                  @NonNull TextView tvDateTime, @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.cvMain = cvMain;
        this.imgLogo = imgLogo;
        this.statusLayout = statusLayout;
        this.tvAppointmentNumber = tvAppointmentNumber;
        this.tvClinic = tvClinic;
        this.tvDateTime = tvDateTime;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSurveyBinding bind(@NonNull View rootView) {
        int id;
        // The cast that opens this block runs before any lookup, so a root that is not a CardView
        // fails with ClassCastException before any ID is checked.
        missingId: {
            // The root card itself is the cvMain view
            CardView cvMain = (CardView) rootView;
            // Lookup IDs use the layout's snake_case names, such as img_logo, while the fields use
            // camelCase; id is set before each lookup so the error path can name the missing view.
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo != null) {
                id = R.id.status_layout;
                LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
                if (statusLayout != null) {
                    id = R.id.tv_appointment_number;
                    TextView tvAppointmentNumber = ViewBindings.findChildViewById(rootView, id);
                    if (tvAppointmentNumber != null) {
                        id = R.id.tv_clinic;
                        TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
                        if (tvClinic != null) {
                            id = R.id.tv_date_time;
                            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvDateTime != null) {
                                id = R.id.tv_name;
                                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                if (tvName != null) {
                                    id = R.id.tv_status;
                                    TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                    // Seventh and last check; reaching the constructor means all
                                    // seven children exist.
                                    if (tvStatus != null) {
                                        // Casts rootView again rather than reusing cvMain; the
                                        // result is the same reference.
                                        return new ItemListSurveyBinding((CardView) rootView, cvMain, imgLogo,
                                                statusLayout, tvAppointmentNumber, tvClinic, tvDateTime, tvName,
                                                tvStatus);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached through the break with id still holding the ID of the failed lookup. For
        // example, it holds R.id.tv_clinic if tvAppointmentNumber was found but tvClinic was not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
