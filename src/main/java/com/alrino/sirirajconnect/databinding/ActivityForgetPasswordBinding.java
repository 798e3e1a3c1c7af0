/*
 * Binds the views of the activity_forget_password layout to typed final fields, so callers can
 * reach each widget without looking it up by id. Callers get an instance from either inflate
 * method, which both end in bind, or from bind on a tree they already inflated. bind looks up
 * every required child by id in a fixed order and hands the results to the private constructor, so
 * an instance that is returned never holds a null field. If any id is absent, bind throws rather
 * than returning a partly filled binding.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.PasswordInputView;
import com.alrino.sirirajconnect.view.TextInputView;

/**
 * Immutable holder: every field is final and set once in the constructor, so each reference stays
 * tied to the view tree that was passed to bind for the life of the object.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
    /**
     * The top-level ConstraintLayout of the inflated tree; getRoot returns it, and it is the same
     * object as the public main field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView bottomContainer;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * citizenIdInput, dateOfBirth, hn, passportInput and userInputText share the app's
     * TextInputView type, and newPassword and confirmNewPassword share PasswordInputView, so the
     * compiler cannot catch a mix-up between fields of the same type.
     */
    @NonNull
    public final TextInputView citizenIdInput;

    @NonNull
    public final PasswordInputView confirmNewPassword;

    @NonNull
    public final TextInputView dateOfBirth;

    /**
     * First of six code entry fields, edtOTP1 through edtOTP6; each is a separate view found by
     * its own id, and nothing in this class joins their texts.
     */
    @NonNull
    public final TextInputEditText edtOTP1;

    @NonNull
    public final TextInputEditText edtOTP2;

    @NonNull
    public final TextInputEditText edtOTP3;

    @NonNull
    public final TextInputEditText edtOTP4;

    @NonNull
    public final TextInputEditText edtOTP5;

    @NonNull
    public final TextInputEditText edtOTP6;

    /**
     * A ConstraintLayout Guideline positions other views and draws nothing, yet bind still
     * requires it, so removing it from the layout makes binding fail.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextInputView hn;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCheckCitizenId;

    @NonNull
    public final ImageView imgCheckPassportId;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final TextView lblCitizenId;

    @NonNull
    public final TextView lblComplete;

    @NonNull
    public final TextView lblPassportId;

    @NonNull
    public final LinearLayout linNext;

    @NonNull
    public final LinearLayout linOTP;

    @NonNull
    public final LinearLayout llSelection;

    /**
     * Not looked up by id: bind assigns the cast root view here, so main and getRoot() refer to
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final PasswordInputView newPassword;

    @NonNull
    public final TextView otpErrorTextView;

    @NonNull
    public final TextInputView passportInput;

    @NonNull
    public final TextView referenceCodeTextView;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlStep1;

    /**
     * The step containers differ in type: rlStep1 and rlStep3 are RelativeLayouts, while rlStep2
     * and rlStep4 are ConstraintLayouts, so code that treats all four steps as one layout class
     * will not type-check or cast.
     */
    @NonNull
    public final ConstraintLayout rlStep2;

    @NonNull
    public final RelativeLayout rlStep3;

    @NonNull
    public final ConstraintLayout rlStep4;

    /**
     * TextInputLayout wrappers, one for each edtOTP field with the same number; bind requires both
     * the wrapper and its inner field.
     */
    @NonNull
    public final TextInputLayout textLayoutOTP1;

    @NonNull
    public final TextInputLayout textLayoutOTP2;

    @NonNull
    public final TextInputLayout textLayoutOTP3;

    @NonNull
    public final TextInputLayout textLayoutOTP4;

    @NonNull
    public final TextInputLayout textLayoutOTP5;

    @NonNull
    public final TextInputLayout textLayoutOTP6;

    /**
     * Declared as the autolink library's AutoLinkTextView rather than a plain TextView, so the
     * view with id tv_footer_intro must be of that class or bind's assignment fails with a
     * ClassCastException.
     */
    @NonNull
    public final AutoLinkTextView tvFooterIntro;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvMobilePhoneNumber;

    @NonNull
    public final TextView tvRequestOTP;

    @NonNull
    public final TextView tvTitleOTP;

    @NonNull
    public final TextInputView userInputText;

    /**
     * Only bind calls this constructor, after checking each argument for null. The parameter order
     * must match bind's argument list exactly: many parameters share a type, so a swap would still
     * compile but would bind the wrong views.
     */
    private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView bottomContainer,
            @NonNull MaterialButton btnNext,
            @NonNull MaterialButton btnOk,
            @NonNull MaterialButton btnSubmit,
            @NonNull TextInputView citizenIdInput,
            @NonNull PasswordInputView confirmNewPassword,
            @NonNull TextInputView dateOfBirth,
            @NonNull TextInputEditText edtOTP1,
            @NonNull TextInputEditText edtOTP2,
            @NonNull TextInputEditText edtOTP3,
            @NonNull TextInputEditText edtOTP4,
            @NonNull TextInputEditText edtOTP5,
            @NonNull TextInputEditText edtOTP6,
            @NonNull Guideline guideline,
            @NonNull TextInputView hn,
            @NonNull ImageView imgBack,
            @NonNull ImageView imgCheckCitizenId,
            @NonNull ImageView imgCheckPassportId,
            @NonNull ImageView imgSuccess,
            @NonNull TextView lblCitizenId,
            @NonNull TextView lblComplete,
            @NonNull TextView lblPassportId,
            @NonNull LinearLayout linNext,
            @NonNull LinearLayout linOTP,
            @NonNull LinearLayout llSelection,
            @NonNull ConstraintLayout main,
            @NonNull PasswordInputView newPassword,
            @NonNull TextView otpErrorTextView,
            @NonNull TextInputView passportInput,
            @NonNull TextView referenceCodeTextView,
            @NonNull RelativeLayout rlHeader,
            @NonNull RelativeLayout rlStep1,
            @NonNull ConstraintLayout rlStep2,
            @NonNull RelativeLayout rlStep3,
            @NonNull ConstraintLayout rlStep4,
            @NonNull TextInputLayout textLayoutOTP1,
            @NonNull TextInputLayout textLayoutOTP2,
            @NonNull TextInputLayout textLayoutOTP3,
            @NonNull TextInputLayout textLayoutOTP4,
            @NonNull TextInputLayout textLayoutOTP5,
            @NonNull TextInputLayout textLayoutOTP6,
            @NonNull AutoLinkTextView tvFooterIntro,
            @NonNull TextView tvHeader,
            @NonNull TextView tvMobilePhoneNumber,
            @NonNull TextView tvRequestOTP,
            @NonNull TextView tvTitleOTP,
            @NonNull TextInputView userInputText) {
        // Plain assignments with no checks; the non-null guarantee comes only from bind's checks
        // before this constructor is called.
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.btnNext = btnNext;
        this.btnOk = btnOk;
        this.btnSubmit = btnSubmit;
        this.citizenIdInput = citizenIdInput;
        this.confirmNewPassword = confirmNewPassword;
        this.dateOfBirth = dateOfBirth;
        this.edtOTP1 = edtOTP1;
        this.edtOTP2 = edtOTP2;
        this.edtOTP3 = edtOTP3;
        this.edtOTP4 = edtOTP4;
        this.edtOTP5 = edtOTP5;
        this.edtOTP6 = edtOTP6;
        this.guideline = guideline;
        this.hn = hn;
        this.imgBack = imgBack;
        this.imgCheckCitizenId = imgCheckCitizenId;
        this.imgCheckPassportId = imgCheckPassportId;
        this.imgSuccess = imgSuccess;
        this.lblCitizenId = lblCitizenId;
        this.lblComplete = lblComplete;
        this.lblPassportId = lblPassportId;
        this.linNext = linNext;
        this.linOTP = linOTP;
        this.llSelection = llSelection;
        this.main = main;
        this.newPassword = newPassword;
        this.otpErrorTextView = otpErrorTextView;
        this.passportInput = passportInput;
        this.referenceCodeTextView = referenceCodeTextView;
        this.rlHeader = rlHeader;
        this.rlStep1 = rlStep1;
        this.rlStep2 = rlStep2;
        this.rlStep3 = rlStep3;
        this.rlStep4 = rlStep4;
        this.textLayoutOTP1 = textLayoutOTP1;
        this.textLayoutOTP2 = textLayoutOTP2;
        this.textLayoutOTP3 = textLayoutOTP3;
        this.textLayoutOTP4 = textLayoutOTP4;
        this.textLayoutOTP5 = textLayoutOTP5;
        this.textLayoutOTP6 = textLayoutOTP6;
        this.tvFooterIntro = tvFooterIntro;
        this.tvHeader = tvHeader;
        this.tvMobilePhoneNumber = tvMobilePhoneNumber;
        this.tvRequestOTP = tvRequestOTP;
        this.tvTitleOTP = tvTitleOTP;
        this.userInputText = userInputText;
    }

    /**
     * Returns the same root that was passed to bind; inflate either attaches it to the parent or
     * leaves it detached for the caller to add.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and stays
     * detached until the caller attaches it.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is available to supply layout params, but attaching happens separately, so the
     * binding wraps the inflated root rather than the parent.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater.inflate return the new root view. With true it would
        // return the parent instead, and bind would then search the wrong tree and cast the parent
        // as the root.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        // Attaching happens only after inflation, and it needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree: each required view is fetched by id in a
     * fixed order and checked, and the constructor runs only when all are present. Example: if the
     * tree has every view except rlStep3, the lookups stop at rlStep3, id still holds
     * R.id.rlStep3, and the exception message names that resource.
     */
    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with
        // break, skipping all later lookups and the constructor call; the block ends in a return,
        // so success never reaches the throw.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still names the view
            // that was not found.
            id = R.id.bottomContainer;
            // findChildViewById searches the descendants of rootView for this id and returns null
            // when none matches; the result is then cast to the declared local type.
            CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
            // A null here means the tree has no view with this id; a view that is merely hidden is
            // still found, because visibility does not affect lookup by id.
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.citizenIdInput;
            TextInputView citizenIdInput = ViewBindings.findChildViewById(rootView, id);
            if (citizenIdInput == null) {
                break missingId;
            }

            id = R.id.confirmNewPassword;
            PasswordInputView confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmNewPassword == null) {
                break missingId;
            }

            id = R.id.dateOfBirth;
            TextInputView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }

            id = R.id.edtOTP1;
            TextInputEditText edtOTP1 = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP1 == null) {
                break missingId;
            }

            id = R.id.edtOTP2;
            TextInputEditText edtOTP2 = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP2 == null) {
                break missingId;
            }

            id = R.id.edtOTP3;
            TextInputEditText edtOTP3 = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP3 == null) {
                break missingId;
            }

            id = R.id.edtOTP4;
            TextInputEditText edtOTP4 = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP4 == null) {
                break missingId;
            }

            id = R.id.edtOTP5;
            TextInputEditText edtOTP5 = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP5 == null) {
                break missingId;
            }

            id = R.id.edtOTP6;
            TextInputEditText edtOTP6 = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP6 == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.hn;
            TextInputView hn = ViewBindings.findChildViewById(rootView, id);
            if (hn == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCheckCitizenId;
            ImageView imgCheckCitizenId = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckCitizenId == null) {
                break missingId;
            }

            id = R.id.imgCheckPassportId;
            ImageView imgCheckPassportId = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckPassportId == null) {
                break missingId;
            }

            id = R.id.imgSuccess;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            // Resource ids do not always match field names: this one is lbl_citizen_id while the
            // field is lblCitizenId, and the same holds for lbl_passport_id, rl_header,
            // tv_footer_intro and tv_header.
            id = R.id.lbl_citizen_id;
            TextView lblCitizenId = ViewBindings.findChildViewById(rootView, id);
            if (lblCitizenId == null) {
                break missingId;
            }

            id = R.id.lblComplete;
            TextView lblComplete = ViewBindings.findChildViewById(rootView, id);
            if (lblComplete == null) {
                break missingId;
            }

            id = R.id.lbl_passport_id;
            TextView lblPassportId = ViewBindings.findChildViewById(rootView, id);
            if (lblPassportId == null) {
                break missingId;
            }

            id = R.id.linNext;
            LinearLayout linNext = ViewBindings.findChildViewById(rootView, id);
            if (linNext == null) {
                break missingId;
            }

            id = R.id.linOTP;
            LinearLayout linOTP = ViewBindings.findChildViewById(rootView, id);
            if (linOTP == null) {
                break missingId;
            }

            id = R.id.llSelection;
            LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
            if (llSelection == null) {
                break missingId;
            }

            // The root itself is cast rather than searched for, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view
            // exception.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.newPassword;
            PasswordInputView newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.otpErrorTextView;
            TextView otpErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (otpErrorTextView == null) {
                break missingId;
            }

            id = R.id.passportInput;
            TextInputView passportInput = ViewBindings.findChildViewById(rootView, id);
            if (passportInput == null) {
                break missingId;
            }

            id = R.id.referenceCodeTextView;
            TextView referenceCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (referenceCodeTextView == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rlStep1;
            RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
            if (rlStep1 == null) {
                break missingId;
            }

            id = R.id.rlStep2;
            ConstraintLayout rlStep2 = ViewBindings.findChildViewById(rootView, id);
            if (rlStep2 == null) {
                break missingId;
            }

            id = R.id.rlStep3;
            RelativeLayout rlStep3 = ViewBindings.findChildViewById(rootView, id);
            if (rlStep3 == null) {
                break missingId;
            }

            id = R.id.rlStep4;
            ConstraintLayout rlStep4 = ViewBindings.findChildViewById(rootView, id);
            if (rlStep4 == null) {
                break missingId;
            }

            id = R.id.textLayoutOTP1;
            TextInputLayout textLayoutOTP1 = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutOTP1 == null) {
                break missingId;
            }

            id = R.id.textLayoutOTP2;
            TextInputLayout textLayoutOTP2 = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutOTP2 == null) {
                break missingId;
            }

            id = R.id.textLayoutOTP3;
            TextInputLayout textLayoutOTP3 = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutOTP3 == null) {
                break missingId;
            }

            id = R.id.textLayoutOTP4;
            TextInputLayout textLayoutOTP4 = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutOTP4 == null) {
                break missingId;
            }

            id = R.id.textLayoutOTP5;
            TextInputLayout textLayoutOTP5 = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutOTP5 == null) {
                break missingId;
            }

            id = R.id.textLayoutOTP6;
            TextInputLayout textLayoutOTP6 = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutOTP6 == null) {
                break missingId;
            }

            id = R.id.tv_footer_intro;
            AutoLinkTextView tvFooterIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterIntro == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvMobilePhoneNumber;
            TextView tvMobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilePhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvRequestOTP;
            TextView tvRequestOTP = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestOTP == null) {
                break missingId;
            }

            id = R.id.tvTitleOTP;
            TextView tvTitleOTP = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOTP == null) {
                break missingId;
            }

            id = R.id.userInputText;
            TextInputView userInputText = ViewBindings.findChildViewById(rootView, id);
            if (userInputText == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the root is cast again for the private
            // rootView field, which is the same object already held in main.
            return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, bottomContainer,
                    btnNext, btnOk, btnSubmit, citizenIdInput, confirmNewPassword, dateOfBirth,
                    edtOTP1, edtOTP2, edtOTP3, edtOTP4, edtOTP5, edtOTP6, guideline, hn, imgBack,
                    imgCheckCitizenId, imgCheckPassportId, imgSuccess, lblCitizenId, lblComplete,
                    lblPassportId, linNext, linOTP, llSelection, main, newPassword, otpErrorTextView,
                    passportInput, referenceCodeTextView, rlHeader, rlStep1, rlStep2, rlStep3,
                    rlStep4, textLayoutOTP1, textLayoutOTP2, textLayoutOTP3, textLayoutOTP4,
                    textLayoutOTP5, textLayoutOTP6, tvFooterIntro, tvHeader, tvMobilePhoneNumber,
                    tvRequestOTP, tvTitleOTP, userInputText);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with a NullPointerException that carries that name, so a tree that lacks any
        // required view can never yield a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
