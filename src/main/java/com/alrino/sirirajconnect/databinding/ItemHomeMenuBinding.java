/*
 * Gives typed access to the icon and name views of the item_home_menu layout under a
 * ConstraintLayout root. inflate creates the view tree and calls bind. bind looks up icon and then
 * name, and builds the binding only if both exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first one missing.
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

public final class ItemHomeMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Reachable only through bind, so both view arguments are already non-null.
     */
    private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                @NonNull TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's LayoutParams from its layout
        // attributes, while false keeps it detached so the root itself is returned.
        View root = inflater.inflate(R.layout.item_home_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    return new ItemHomeMenuBinding((ConstraintLayout) rootView, icon, name);
                }
            }
            break missingId;
        }
        // getResourceName turns the integer ID of the failed lookup into a readable name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
