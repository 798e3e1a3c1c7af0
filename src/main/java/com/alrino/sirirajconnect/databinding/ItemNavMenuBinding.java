/*
 * Keeps typed references to the navMenuIcon ImageView and navMenuText TextView of the
 * item_nav_menu layout, whose root is a ConstraintLayout. Callers either inflate the layout, which
 * then calls bind, or call bind on a root they already have. bind checks the icon before the text
 * and throws a NullPointerException naming the first ID it could not find.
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

public final class ItemNavMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView navMenuIcon;

    @NonNull
    public final TextView navMenuText;

    private ItemNavMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navMenuIcon,
                               @NonNull TextView navMenuText) {
        this.rootView = rootView;
        this.navMenuIcon = navMenuIcon;
        this.navMenuText = navMenuText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached; when attachToParent is true the root is added to
     * parent afterwards, before bind runs.
     */
    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nav_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNavMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is updated before each lookup, a missing navMenuText after a found
            // navMenuIcon is reported as navMenuText.
            id = R.id.navMenuIcon;
            ImageView navMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (navMenuIcon != null) {
                id = R.id.navMenuText;
                TextView navMenuText = ViewBindings.findChildViewById(rootView, id);
                if (navMenuText != null) {
                    // The ConstraintLayout cast is the last step, done only after both children
                    // are found.
                    return new ItemNavMenuBinding((ConstraintLayout) rootView, navMenuIcon, navMenuText);
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
