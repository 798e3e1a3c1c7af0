/*
 * Binds the four required views of the activity_general_information layout, plus the root as main,
 * to final fields. inflate builds the tree and passes it to bind. bind looks up back,
 * recyclerView, title and toolbarContainer in that order and throws a NullPointerException naming
 * the first missing id instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityGeneralInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Same object as the private root; bind casts rootView into it instead of searching by id.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    private ActivityGeneralInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull ConstraintLayout main,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView title,
            @NonNull ConstraintLayout toolbarContainer) {
        this.rootView = rootView;
        this.back = back;
        this.main = main;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the new root rather than the parent; when
        // attaching is requested, it follows as a separate addView.
        View root = inflater.inflate(R.layout.activity_general_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneralInformationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out with id still set to that view's id, so the message below
        // names it. For example, a tree with no title view stops there, and toolbarContainer is
        // never searched.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with a ClassCastException rather
            // than the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            return new ActivityGeneralInformationBinding((ConstraintLayout) rootView, back, main,
                    recyclerView, title, toolbarContainer);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
