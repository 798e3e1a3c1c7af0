/*
 * Binds the two views of the item_general_info layout, an ImageView and a TextView, to final
 * fields on a binding object. inflate builds the layout and hands its root to bind. bind finds
 * both views by ID, checking image before name. It throws a NullPointerException naming the first
 * missing ID; otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemGeneralInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    /**
     * Private, so instances come only from bind, which has already checked both views.
     */
    private ItemGeneralInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
                                   @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not parent; attaching, when
        // requested, is done afterwards with addView.
        View root = inflater.inflate(R.layout.item_general_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGeneralInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so if name is missing after image was found the error
            // path reports R.id.name rather than R.id.image.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    return new ItemGeneralInfoBinding((ConstraintLayout) rootView, image, name);
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
