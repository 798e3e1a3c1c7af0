/*
 * Gives typed access to the views of the change-password layout, whose root is a ConstraintLayout
 * and whose fields include three PasswordInputView instances, a TextInputView and a save button.
 * Inflating goes through one of the inflate methods, which always end in bind on the fresh root.
 * bind fetches each required child by id in a fixed sequence and only builds an instance once
 * every one is present. A missing view ends the call with a NullPointerException that carries the
 * resource name of the first id that could not be found.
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
import com.alrino.sirirajconnect.view.PasswordInputView;
import com.alrino.sirirajconnect.view.TextInputView;

public final class ActivityChangePasswordBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; main is filled from the same view, so both names point
     * to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView bottomContainer;

    @NonNull
    public final PasswordInputView confirmNewPassword;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final PasswordInputView newPassword;

    @NonNull
    public final PasswordInputView oldPassword;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton save;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final TextInputView userInputText;

    private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull CardView bottomContainer, @NonNull PasswordInputView confirmNewPassword,
            @NonNull ConstraintLayout main, @NonNull PasswordInputView newPassword,
            @NonNull PasswordInputView oldPassword, @NonNull androidx.appcompat.widget.AppCompatButton save,
            @NonNull TextView title, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextInputView userInputText) {
        this.rootView = rootView;
        this.back = back;
        this.bottomContainer = bottomContainer;
        this.confirmNewPassword = confirmNewPassword;
        this.main = main;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.save = save;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
        this.userInputText = userInputText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's XML layout attributes are not
        // turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false even when attaching is wanted, because inflate would then
        // return the parent. The parent is still passed so the root's LayoutParams match it, and
        // bind receives the root itself.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup first writes its identifier here, so after a break out of missingId the
        // variable names exactly the view that was absent.
        int id;
        missingId: {
            id = R.id.back;
            // The found view is cast to the field's type; a view carrying this id but of another
            // class throws ClassCastException instead of taking the null branch.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.bottomContainer;
            CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.confirmNewPassword;
            PasswordInputView confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmNewPassword == null) {
                break missingId;
            }
            // The root is used directly as main instead of being searched for; a root that is not
            // a ConstraintLayout fails this cast.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.newPassword;
            PasswordInputView newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }
            id = R.id.oldPassword;
            PasswordInputView oldPassword = ViewBindings.findChildViewById(rootView, id);
            if (oldPassword == null) {
                break missingId;
            }
            id = R.id.save;
            androidx.appcompat.widget.AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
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
            id = R.id.userInputText;
            TextInputView userInputText = ViewBindings.findChildViewById(rootView, id);
            if (userInputText == null) {
                break missingId;
            }
            // Only reached after all nine lookups returned a view.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, back, bottomContainer,
                    confirmNewPassword, main, newPassword, oldPassword, save, title, toolbarContainer, userInputText);
        }
        // With lookups in this order, missing oldPassword and save together report only
        // oldPassword, since its break comes first. The id is converted to its resource name for a
        // readable message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
