/*
 * Binds the single contentContainer RelativeLayout of the item_notification layout under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which looks up that one view
 * and builds the binding, or throws a NullPointerException naming the ID when it is absent.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ItemNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout contentContainer;

    private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RelativeLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind then casts.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {

        // With only one view to check, bind skips the labeled block and uses the ID constant
        // directly in both the lookup and the error message.
        RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.contentContainer)));
        }

        // The root cast happens after the check, so a missing child is reported before a root of
        // the wrong class.
        return new ItemNotificationBinding((ConstraintLayout) rootView, contentContainer);
    }
}
