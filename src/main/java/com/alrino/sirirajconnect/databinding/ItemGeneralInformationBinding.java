/*
 * Holds typed references to the image and name views of the item_general_information layout, whose
 * root is a CardView. Callers either inflate the layout, which forwards its root to bind, or call
 * bind on an existing root. bind searches for image and then name. A missing one stops it with a
 * NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemGeneralInformationBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a CardView; bind casts the root to this type, so a root of
     * another class fails with ClassCastException.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    private ItemGeneralInformationBinding(@NonNull CardView rootView, @NonNull ImageView image,
                                          @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGeneralInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_general_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGeneralInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    return new ItemGeneralInformationBinding((CardView) rootView, image, name);
                }
            }
            // Reached only after a lookup returned null; id then holds the ID that was not found.
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
