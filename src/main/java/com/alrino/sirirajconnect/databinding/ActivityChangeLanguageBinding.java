/*
 * Holds typed references to the views of the change-language layout, one public final field per
 * view id, with a ConstraintLayout as the root. Either inflate method builds the layout and passes
 * the new root to bind. bind looks up each required child by id in a fixed order and hands them
 * all to the private constructor, so a returned instance has every field non-null. If any lookup
 * finds nothing, bind throws a NullPointerException naming that id and returns no partly filled
 * instance.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind also stores this same view in main, so the two fields always refer
     * to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView cardViewEN;

    @NonNull
    public final CardView cardViewTH;

    @NonNull
    public final TextView labelEN;

    @NonNull
    public final TextView labelTH;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButtonEN;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButtonTH;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull CardView cardViewEN, @NonNull CardView cardViewTH, @NonNull TextView labelEN,
            @NonNull TextView labelTH, @NonNull ConstraintLayout main,
            @NonNull androidx.appcompat.widget.AppCompatRadioButton radioButtonEN,
            @NonNull androidx.appcompat.widget.AppCompatRadioButton radioButtonTH, @NonNull TextView title,
            @NonNull ConstraintLayout toolbarContainer) {
        this.rootView = rootView;
        this.back = back;
        this.cardViewEN = cardViewEN;
        this.cardViewTH = cardViewTH;
        this.labelEN = labelEN;
        this.labelTH = labelTH;
        this.main = main;
        this.radioButtonEN = radioButtonEN;
        this.radioButtonTH = radioButtonTH;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given LayoutParams built from
        // its XML layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that suit it. attachToRoot stays
        // false and attaching is done below, so bind always receives the layout root and never the
        // parent, which inflate would return if it attached.
        View root = inflater.inflate(R.layout.activity_change_language, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a lookup fails and control breaks out of the
        // labeled block, id still holds the identifier that was not found.
        int id;
        missingId: {
            id = R.id.back;
            // findChildViewById searches the views below rootView, and the result is cast to the
            // declared type. A view with this id but another class therefore fails with
            // ClassCastException rather than yielding null.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.cardViewEN;
            CardView cardViewEN = ViewBindings.findChildViewById(rootView, id);
            if (cardViewEN == null) {
                break missingId;
            }
            id = R.id.cardViewTH;
            CardView cardViewTH = ViewBindings.findChildViewById(rootView, id);
            if (cardViewTH == null) {
                break missingId;
            }
            id = R.id.labelEN;
            TextView labelEN = ViewBindings.findChildViewById(rootView, id);
            if (labelEN == null) {
                break missingId;
            }
            id = R.id.labelTH;
            TextView labelTH = ViewBindings.findChildViewById(rootView, id);
            if (labelTH == null) {
                break missingId;
            }
            // main is not looked up: the root itself is cast, which throws ClassCastException if
            // bind is given a root that is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.radioButtonEN;
            androidx.appcompat.widget.AppCompatRadioButton radioButtonEN = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonEN == null) {
                break missingId;
            }
            id = R.id.radioButtonTH;
            androidx.appcompat.widget.AppCompatRadioButton radioButtonTH = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTH == null) {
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
            // Reached only when all nine lookups succeeded.
            return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, back, cardViewEN, cardViewTH, labelEN,
                    labelTH, main, radioButtonEN, radioButtonTH, title, toolbarContainer);
        }
        // Checks run in a fixed order, so only the first absent view is reported: if both labelEN
        // and title were missing, id holds labelEN's identifier and its resource name goes into
        // the message in place of a bare integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
