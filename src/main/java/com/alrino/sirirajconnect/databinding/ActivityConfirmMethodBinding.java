/*
 * Wraps the activity_confirm_method layout in a typed holder. A caller either inflates the layout
 * through one of the inflate overloads or passes an already inflated root to bind, and gets back
 * one object whose final fields point at the screen's views. bind looks up 21 child views by
 * resource ID in a fixed order and stops at the first one it cannot find, throwing with that ID's
 * resource name. The root itself fills both getRoot and the main field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

/**
 * Instances come only from bind, because the constructor is private. Once built, every view
 * reference is final and non-null, so callers can use the fields without checks while the inflated
 * hierarchy is alive.
 */
public final class ActivityConfirmMethodBinding implements ViewBinding {
    /**
     * bind casts the passed root to ConstraintLayout, so a layout with another top element type
     * fails with ClassCastException once the lookups reach that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * The fully qualified carbon type is a different class from the imported androidx
     * ConstraintLayout. The layout must declare cvDetail with this type, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout cvDetail;

    @NonNull
    public final TextInputEditText edtRequireEmail;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgNotRequire;

    @NonNull
    public final ImageView imgRequire;

    @NonNull
    public final TextView lblQueueNo;

    @NonNull
    public final LinearLayout linAccept;

    @NonNull
    public final LinearLayout linNotRequire;

    @NonNull
    public final LinearLayout linRequire;

    /**
     * Holds the same object as rootView, not a child, because bind takes it from the root cast
     * rather than from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView msgEmail;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvHnNo;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRef;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSumPrice;

    /**
     * Arguments are positional and in alphabetical field order, matching the single call in bind.
     * Adding or reordering a view means editing both places, and the compiler will not catch a
     * swap between neighbouring parameters of the same type.
     */
    private ActivityConfirmMethodBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnConfirm,
            @NonNull carbon.widget.ConstraintLayout cvDetail, @NonNull TextInputEditText edtRequireEmail,
            @NonNull ImageView imgBack, @NonNull ImageView imgNotRequire, @NonNull ImageView imgRequire,
            @NonNull TextView lblQueueNo, @NonNull LinearLayout linAccept, @NonNull LinearLayout linNotRequire,
            @NonNull LinearLayout linRequire, @NonNull ConstraintLayout main, @NonNull TextView msgEmail,
            @NonNull RelativeLayout rlHeader, @NonNull TextInputLayout tilEmail, @NonNull TextView tvDate,
            @NonNull TextView tvEmail, @NonNull TextView tvHnNo, @NonNull TextView tvInfo, @NonNull TextView tvName,
            @NonNull TextView tvRef, @NonNull TextView tvRemark, @NonNull TextView tvSumPrice) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cvDetail = cvDetail;
        this.edtRequireEmail = edtRequireEmail;
        this.imgBack = imgBack;
        this.imgNotRequire = imgNotRequire;
        this.imgRequire = imgRequire;
        this.lblQueueNo = lblQueueNo;
        this.linAccept = linAccept;
        this.linNotRequire = linNotRequire;
        this.linRequire = linRequire;
        this.main = main;
        this.msgEmail = msgEmail;
        this.rlHeader = rlHeader;
        this.tilEmail = tilEmail;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvHnNo = tvHnNo;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvRef = tvRef;
        this.tvRemark = tvRemark;
        this.tvSumPrice = tvSumPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root. Attach is still
        // false because an attaching inflate returns the parent, while bind needs the layout's own
        // root.
        View root = inflater.inflate(R.layout.activity_confirm_method, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise this addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmMethodBinding bind(@NonNull View rootView) {
        // Keeps the last looked-up ID so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks straight to the error code after this block. Only a run in
        // which every lookup succeeds reaches the return inside it.
        missingId: {
            id = R.id.btnConfirm;
            // The result is cast to the declared variable type, so an ID bound to a different
            // widget class throws ClassCastException here rather than returning null.
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cvDetail;
            carbon.widget.ConstraintLayout cvDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvDetail == null) {
                break missingId;
            }

            id = R.id.edtRequireEmail;
            TextInputEditText edtRequireEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtRequireEmail == null) {
                break missingId;
            }

            // The lookup must use the R.id entry exactly as the layout spells it, which here is
            // underscored even though the field is camelCase.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgNotRequire;
            ImageView imgNotRequire = ViewBindings.findChildViewById(rootView, id);
            if (imgNotRequire == null) {
                break missingId;
            }

            id = R.id.imgRequire;
            ImageView imgRequire = ViewBindings.findChildViewById(rootView, id);
            if (imgRequire == null) {
                break missingId;
            }

            id = R.id.lblQueueNo;
            TextView lblQueueNo = ViewBindings.findChildViewById(rootView, id);
            if (lblQueueNo == null) {
                break missingId;
            }

            id = R.id.linAccept;
            LinearLayout linAccept = ViewBindings.findChildViewById(rootView, id);
            if (linAccept == null) {
                break missingId;
            }

            id = R.id.linNotRequire;
            LinearLayout linNotRequire = ViewBindings.findChildViewById(rootView, id);
            if (linNotRequire == null) {
                break missingId;
            }

            id = R.id.linRequire;
            LinearLayout linRequire = ViewBindings.findChildViewById(rootView, id);
            if (linRequire == null) {
                break missingId;
            }

            // id is not updated here, so a failing cast raises ClassCastException, not the
            // missing-view message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.msgEmail;
            TextView msgEmail = ViewBindings.findChildViewById(rootView, id);
            if (msgEmail == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_hn_no;
            TextView tvHnNo = ViewBindings.findChildViewById(rootView, id);
            if (tvHnNo == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ref;
            TextView tvRef = ViewBindings.findChildViewById(rootView, id);
            if (tvRef == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_sum_price;
            TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSumPrice == null) {
                break missingId;
            }

            return new ActivityConfirmMethodBinding((ConstraintLayout) rootView, btnConfirm, cvDetail,
                    edtRequireEmail, imgBack, imgNotRequire, imgRequire, lblQueueNo, linAccept, linNotRequire,
                    linRequire, main, msgEmail, rlHeader, tilEmail, tvDate, tvEmail, tvHnNo, tvInfo, tvName, tvRef,
                    tvRemark, tvSumPrice);
        }
        // This code is reached only through a break, so id holds the first ID that was not found.
        // For example, if btnConfirm and cvDetail resolve but edtRequireEmail does not, id is
        // R.id.edtRequireEmail, and its full package:type/entry name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
