/*
 * Wires a data-binding object to the appointment detail screen. A static table maps each view's
 * resource ID to a slot in a 50-entry array. The public constructor has mapBindings walk the root
 * view and fill that array, and the private constructor passes the slots to the superclass in the
 * order its parameters expect. The layout binds no variables, so mDirtyFlags only records whether
 * a binding pass is pending: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrino.sirirajconnect.R;

public class ActivityAppointmentDetailBindingImpl extends ActivityAppointmentDetailBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view ID to the array slot the constructor later reads. Slot 0 is absent
        // because the constructor takes it as the root RelativeLayout. Indices run from 1 to 49
        // with no gaps or repeats, so every slot below 50 is claimed.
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
        sViewsWithIds.put(R.id.lblDoctor, 10);
        sViewsWithIds.put(R.id.tvDoctorName, 11);
        sViewsWithIds.put(R.id.tvLocationName, 12);
        sViewsWithIds.put(R.id.rlMarker, 13);
        sViewsWithIds.put(R.id.img_marker, 14);
        sViewsWithIds.put(R.id.tvLocationAddress, 15);
        sViewsWithIds.put(R.id.rlReminder, 16);
        sViewsWithIds.put(R.id.icNotification, 17);
        sViewsWithIds.put(R.id.tv_reminder_time, 18);
        sViewsWithIds.put(R.id.lblAppointmentNo, 19);
        sViewsWithIds.put(R.id.tvAppointmentNo, 20);
        sViewsWithIds.put(R.id.lblHnNo, 21);
        sViewsWithIds.put(R.id.tvHnNo, 22);
        sViewsWithIds.put(R.id.labelname, 23);
        sViewsWithIds.put(R.id.lblFullName, 24);
        sViewsWithIds.put(R.id.tvFullName, 25);
        sViewsWithIds.put(R.id.lblDateOfBirth, 26);
        sViewsWithIds.put(R.id.tvDateOfBirth, 27);
        sViewsWithIds.put(R.id.lblAge, 28);
        sViewsWithIds.put(R.id.tvAge, 29);
        sViewsWithIds.put(R.id.lblSex, 30);
        sViewsWithIds.put(R.id.tvSex, 31);
        sViewsWithIds.put(R.id.lblIdCardNo, 32);
        sViewsWithIds.put(R.id.tvIdCardNo, 33);
        sViewsWithIds.put(R.id.lblMobileNo, 34);
        sViewsWithIds.put(R.id.tvMobileNo, 35);
        sViewsWithIds.put(R.id.lblEmail, 36);
        sViewsWithIds.put(R.id.tvEmail, 37);
        sViewsWithIds.put(R.id.lblTypeOfTreatment, 38);
        sViewsWithIds.put(R.id.tvTypeOfTreatment, 39);
        sViewsWithIds.put(R.id.lblTreatmentTypeCode, 40);
        sViewsWithIds.put(R.id.tvTreatmentTypeCode, 41);
        sViewsWithIds.put(R.id.lblBehavioral, 42);
        sViewsWithIds.put(R.id.tvBehavioral, 43);
        sViewsWithIds.put(R.id.lblMoreDetail, 44);
        sViewsWithIds.put(R.id.tvMoreDetail, 45);
        sViewsWithIds.put(R.id.tv_line, 46);
        sViewsWithIds.put(R.id.rl_bottom, 47);
        sViewsWithIds.put(R.id.btnCheckin, 48);
        sViewsWithIds.put(R.id.btnOnlineSurvey, 49);
    }

    public ActivityAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the bindings array length and must stay one more than the highest index in
        // sViewsWithIds (49); a view added at index 50 without raising it would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, none here. The views follow the
        // superclass parameter order, not slot order (btnCheckin from slot 48 comes second), so
        // each cast must match the type expected at that position or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the root layout's tag; setRootTag then attaches this binding to the root view so
        // it can be found from that view later.
        this.activityAppointmentDetail.setTag(null);
        setRootTag(root);
        // Forces the first pass: marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is ever used since there are no variables; the lock keeps this write
        // visible to hasPendingBindings and executeBindings on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flag starts as all
            // ones and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every variableId is reported as set and nothing is
        // stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change event ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: there are no expressions, so the views are left as
        // they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
