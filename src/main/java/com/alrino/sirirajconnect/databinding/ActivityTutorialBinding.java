/*
 * Binds the tutorial screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_tutorial and hands its root to bind. bind looks up the button and the image by
 * id and wraps them, with the root, in a new instance. The root itself fills both rootView and
 * main, so it must be a ConstraintLayout. A missing child stops bind with a NullPointerException
 * that names that id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final ImageView imgTutorial;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Private, so bind is the only path that builds an instance; each field is set once here and
     * never reassigned.
     */
    private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
            @NonNull ImageView imgTutorial, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.imgTutorial = imgTutorial;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters; attaching
        // is done by addView below, and with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so a break leaves it holding the first absent view; with
        // btnAccept present and imgTutorial absent, the message names imgTutorial.
        missingId: {
        id = R.id.btnAccept;
        Button btnAccept = ViewBindings.findChildViewById(rootView, id);
        if (btnAccept == null) {
          break missingId;
        }

        id = R.id.imgTutorial;
        ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
        if (imgTutorial == null) {
          break missingId;
        }

        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityTutorialBinding((ConstraintLayout) rootView, btnAccept, imgTutorial,
            main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
