/*
 * Concrete binding for the appointment detail layout, carrying no variables or expressions. A
 * static table maps each view id to a slot, mapBindings walks the inflated tree to fill a 57-slot
 * array, and the private constructor hands those slots to the parent constructor in that
 * constructor's parameter order. After construction only the dirty-flag cycle runs: invalidateAll
 * sets a flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

public class ActivityIpdAppointmentDetailBindingImpl extends ActivityIpdAppointmentDetailBinding {

    /**
     * Null because nothing is registered as included, so mapBindings fills no included-binding
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the bindings array; slot 0 is absent because it
     * holds the root, which the constructor reads from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 56 without gaps, so together with slot 0 the array needs 57
        // entries, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgAppointment, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.lblClinicCode, 6);
        sViewsWithIds.put(R.id.tvClinicCode, 7);
        sViewsWithIds.put(R.id.lblAdmissionDate, 8);
        sViewsWithIds.put(R.id.tvAdmissionDate, 9);
        sViewsWithIds.put(R.id.lblClinicDate, 10);
        sViewsWithIds.put(R.id.tvClinicDate, 11);
        sViewsWithIds.put(R.id.lblPatientRoom, 12);
        sViewsWithIds.put(R.id.tvPatientRoom, 13);
        sViewsWithIds.put(R.id.rlMarker, 14);
        sViewsWithIds.put(R.id.img_marker, 15);
        sViewsWithIds.put(R.id.tvLocationAddress, 16);
        sViewsWithIds.put(R.id.rlReminder, 17);
        sViewsWithIds.put(R.id.icNotification, 18);
        sViewsWithIds.put(R.id.tv_reminder_time, 19);
        sViewsWithIds.put(R.id.lblDoctor, 20);
        sViewsWithIds.put(R.id.tvDoctorName, 21);
        sViewsWithIds.put(R.id.tvDepartment, 22);
        sViewsWithIds.put(R.id.lblAppointmentNo, 23);
        sViewsWithIds.put(R.id.tvAppointmentNo, 24);
        sViewsWithIds.put(R.id.lblHnNo, 25);
        sViewsWithIds.put(R.id.tvHnNo, 26);
        sViewsWithIds.put(R.id.lblFullName, 27);
        sViewsWithIds.put(R.id.tvFullName, 28);
        sViewsWithIds.put(R.id.lblDateOfBirth, 29);
        sViewsWithIds.put(R.id.tvDateOfBirth, 30);
        sViewsWithIds.put(R.id.lblAge, 31);
        sViewsWithIds.put(R.id.tvAge, 32);
        sViewsWithIds.put(R.id.lblSex, 33);
        sViewsWithIds.put(R.id.tvSex, 34);
        sViewsWithIds.put(R.id.lblIdCardNo, 35);
        sViewsWithIds.put(R.id.tvIdCardNo, 36);
        sViewsWithIds.put(R.id.lblMobileNo, 37);
        sViewsWithIds.put(R.id.tvMobileNo, 38);
        sViewsWithIds.put(R.id.lblEmail, 39);
        sViewsWithIds.put(R.id.tvEmail, 40);
        sViewsWithIds.put(R.id.lblTypeOfTreatment, 41);
        sViewsWithIds.put(R.id.tvTypeOfTreatment, 42);
        sViewsWithIds.put(R.id.lblTreatmentTypeCode, 43);
        sViewsWithIds.put(R.id.tvTreatmentTypeCode, 44);
        sViewsWithIds.put(R.id.lblTips, 45);
        sViewsWithIds.put(R.id.tvTips, 46);
        sViewsWithIds.put(R.id.lblNotes, 47);
        sViewsWithIds.put(R.id.tvNotes, 48);
        sViewsWithIds.put(R.id.lblBookedBy, 49);
        sViewsWithIds.put(R.id.tvBookedBy, 50);
        sViewsWithIds.put(R.id.lblAssignedDate, 51);
        sViewsWithIds.put(R.id.tvAssignedDate, 52);
        sViewsWithIds.put(R.id.tv_line, 53);
        sViewsWithIds.put(R.id.rl_bottom, 54);
        sViewsWithIds.put(R.id.btnCheckin, 55);
        sViewsWithIds.put(R.id.btnOnlineSurvey, 56);
    }

    /**
     * mapBindings returns the array of found views; its length argument of 57 must be at least the
     * highest slot plus one (56 + 1).
     */
    public ActivityIpdAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order; for example,
     * btnCheckin is second but comes from slot 55. Each cast must match the view's class in the
     * layout, or it throws ClassCastException. The 0 is the local field count, because nothing
     * observable is tracked.
     */
    private ActivityIpdAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[56]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            );
        // Clears the root's plain view tag once mapping is done; setRootTag then records this
        // binding on the root, so a later bind of the same view can find it.
        this.activityIpdAppointmentDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag this binding uses, under the lock so it cannot interleave with
     * executeBindings resetting it, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time of invalidateAll until executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored for any id, and the method returns true whatever id and value are passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reporting no change means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running the bindings only resets the dirty flags, which
     * makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run right after the parent constructor
     * returns, so the constructor's invalidateAll narrows this to 0x1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
