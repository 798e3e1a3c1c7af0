/*
 * Gives typed access to the address-editing screen's views from
 * R.layout.activity_update_patient_address. Either inflate overload builds the tree and passes its
 * root to bind. bind fetches nineteen child views by id, reuses the root as main, and hands
 * everything to the private constructor, which stores each view in a final field. bind fails fast:
 * the first child not found ends the lookup chain and raises a NullPointerException carrying that
 * id's resource name.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.TextInputView;
import com.alrino.sirirajconnect.view.TextSelectorView;

public final class ActivityUpdatePatientAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    /**
     * Typed as the carbon library's ConstraintLayout, not the androidx one used for the root and
     * the other containers, so the view at R.id.addressContainer must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout addressContainer;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final TextSelectorView district;

    @NonNull
    public final TextInputView homeNo;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextInputView phoneNo;

    @NonNull
    public final TextSelectorView province;

    @NonNull
    public final AppCompatButton save;

    @NonNull
    public final TextInputView soi;

    @NonNull
    public final TextInputView street;

    @NonNull
    public final TextSelectorView subDistrict;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextInputView village;

    @NonNull
    public final TextInputView zipCode;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null;
     * main and rootView receive the same object.
     */
    private ActivityUpdatePatientAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView address, @NonNull carbon.widget.ConstraintLayout addressContainer,
            @NonNull TextView addressLabel, @NonNull ImageView back,
            @NonNull ConstraintLayout bottomContainer, @NonNull TextSelectorView district,
            @NonNull TextInputView homeNo, @NonNull ConstraintLayout main, @NonNull TextView phone,
            @NonNull TextInputView phoneNo, @NonNull TextSelectorView province,
            @NonNull AppCompatButton save, @NonNull TextInputView soi,
            @NonNull TextInputView street, @NonNull TextSelectorView subDistrict,
            @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView userName, @NonNull TextInputView village,
            @NonNull TextInputView zipCode) {
        this.rootView = rootView;
        this.address = address;
        this.addressContainer = addressContainer;
        this.addressLabel = addressLabel;
        this.back = back;
        this.bottomContainer = bottomContainer;
        this.district = district;
        this.homeNo = homeNo;
        this.main = main;
        this.phone = phone;
        this.phoneNo = phoneNo;
        this.province = province;
        this.save = save;
        this.soi = soi;
        this.street = street;
        this.subDistrict = subDistrict;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
        this.userName = userName;
        this.village = village;
        this.zipCode = zipCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdatePatientAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: no parent layout parameters are applied, and because
        // attachToParent is false the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePatientAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true the root is added by addView,
        // which needs a non-null parent, and bind runs on the same root either way.
        View root = inflater.inflate(R.layout.activity_update_patient_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePatientAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path after it. id is
        // reassigned before each search, so that path reports whichever view was missing first.
        // Example: if homeNo and zipCode are both absent, the break happens at homeNo with id
        // equal to R.id.homeNo, and zipCode is never looked up.
        missingId: {
        id = R.id.address;
        // ViewBindings.findChildViewById searches rootView's children and their descendants, not
        // rootView itself, and returns null when no view has this id; the variable's declared type
        // decides the cast.
        TextView address = ViewBindings.findChildViewById(rootView, id);
        if (address == null) {
          break missingId;
        }

        id = R.id.addressContainer;
        carbon.widget.ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
        if (addressContainer == null) {
          break missingId;
        }

        id = R.id.addressLabel;
        TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
        if (addressLabel == null) {
          break missingId;
        }

        id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        id = R.id.bottomContainer;
        ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer == null) {
          break missingId;
        }

        id = R.id.district;
        TextSelectorView district = ViewBindings.findChildViewById(rootView, id);
        if (district == null) {
          break missingId;
        }

        id = R.id.homeNo;
        TextInputView homeNo = ViewBindings.findChildViewById(rootView, id);
        if (homeNo == null) {
          break missingId;
        }

        // main is not searched for: it is the root view itself cast to ConstraintLayout, so a
        // layout with another root type throws ClassCastException here rather than the
        // missing-view error.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.phone;
        TextView phone = ViewBindings.findChildViewById(rootView, id);
        if (phone == null) {
          break missingId;
        }

        id = R.id.phoneNo;
        TextInputView phoneNo = ViewBindings.findChildViewById(rootView, id);
        if (phoneNo == null) {
          break missingId;
        }

        id = R.id.province;
        TextSelectorView province = ViewBindings.findChildViewById(rootView, id);
        if (province == null) {
          break missingId;
        }

        id = R.id.save;
        AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
        if (save == null) {
          break missingId;
        }

        id = R.id.soi;
        TextInputView soi = ViewBindings.findChildViewById(rootView, id);
        if (soi == null) {
          break missingId;
        }

        id = R.id.street;
        TextInputView street = ViewBindings.findChildViewById(rootView, id);
        if (street == null) {
          break missingId;
        }

        id = R.id.subDistrict;
        TextSelectorView subDistrict = ViewBindings.findChildViewById(rootView, id);
        if (subDistrict == null) {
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

        id = R.id.userName;
        TextView userName = ViewBindings.findChildViewById(rootView, id);
        if (userName == null) {
          break missingId;
        }

        id = R.id.village;
        TextInputView village = ViewBindings.findChildViewById(rootView, id);
        if (village == null) {
          break missingId;
        }

        id = R.id.zipCode;
        TextInputView zipCode = ViewBindings.findChildViewById(rootView, id);
        if (zipCode == null) {
          break missingId;
        }

        // Reached only when all nineteen lookups found a view; this cast of rootView repeats the
        // one made for main, so both fields point to the same layout.
        return new ActivityUpdatePatientAddressBinding((ConstraintLayout) rootView, address,
            addressContainer, addressLabel, back, bottomContainer, district, homeNo, main, phone,
            phoneNo, province, save, soi, street, subDistrict, title, toolbarContainer, userName,
            village, zipCode);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // exception message shows the view's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
