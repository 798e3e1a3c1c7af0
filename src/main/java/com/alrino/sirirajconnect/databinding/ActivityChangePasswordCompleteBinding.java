/*
 * Wraps the views of the change-password-complete layout, whose root is a ConstraintLayout, in
 * typed public final fields. The inflate overloads create that layout and pass the new root to
 * bind. bind resolves eight child views by id one after another, including a ConstraintLayout
 * Guideline, and constructs the binding only when each of them exists. On the first id that
 * resolves to nothing it throws a NullPointerException holding that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityChangePasswordCompleteBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind assigns the same view to main, so rootView and main are always one
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView bottomContainer;

    @NonNull
    public final ImageView completeImage;

    @NonNull
    public final TextView completeMessage1;

    @NonNull
    public final TextView completeMessage2;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ok;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    private ActivityChangePasswordCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bottomContainer,
            @NonNull ImageView completeImage, @NonNull TextView completeMessage1, @NonNull TextView completeMessage2,
            @NonNull Guideline guideline, @NonNull ConstraintLayout main,
            @NonNull androidx.appcompat.widget.AppCompatButton ok, @NonNull TextView title,
            @NonNull ConstraintLayout toolbarContainer) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.completeImage = completeImage;
        this.completeMessage1 = completeMessage1;
        this.completeMessage2 = completeMessage2;
        this.guideline = guideline;
        this.main = main;
        this.ok = ok;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is left unattached and gets no LayoutParams built from its
        // XML layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate attaches nothing here, so it returns the layout root; the parent argument only
        // shapes the root's LayoutParams. Attaching, if asked for, happens right after.
        View root = inflater.inflate(R.layout.activity_change_password_complete, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView is called
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordCompleteBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break out of the labeled block leaves the identifier of
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.bottomContainer;
            // The result takes the field's type by cast, so a view with this id but of another
            // class throws ClassCastException rather than being treated as missing.
            CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.completeImage;
            ImageView completeImage = ViewBindings.findChildViewById(rootView, id);
            if (completeImage == null) {
                break missingId;
            }
            id = R.id.completeMessage1;
            TextView completeMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (completeMessage1 == null) {
                break missingId;
            }
            id = R.id.completeMessage2;
            TextView completeMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (completeMessage2 == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            // main comes from casting the root, not from a lookup, and throws ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.ok;
            androidx.appcompat.widget.AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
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
            // Only reached when all eight lookups found a view.
            return new ActivityChangePasswordCompleteBinding((ConstraintLayout) rootView, bottomContainer, completeImage,
                    completeMessage1, completeMessage2, guideline, main, ok, title, toolbarContainer);
        }
        // Because checks stop at the first failure, a layout lacking both guideline and ok reports
        // guideline only. Its id is mapped to the resource name so the message names the view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
