/*
 * Exposes the calendar filter sheet's views as typed fields, with no data bound. mapBindings fills
 * five slots from the root and the static id table; the root itself is slot 0 and is kept as the
 * base class's postBottomSheet rather than a separate field. The dirty flag, guarded by the
 * instance lock, is set by the constructor and invalidateAll and cleared by executeBindings.
 */
package com.alrino.sirirajconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Concrete binding of the calendar filter sheet. The FrameLayout root is postBottomSheet (slot
 * 0); 1 to 4 are the select-all, OPD, IPD and cancel choices.
 */
public class LayoutCalendarFilterBottomDialogBindingImpl extends LayoutCalendarFilterBottomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the four choices take 1 to 4, e.g. R.id.tv_opd at
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_all, 1);
        sViewsWithIds.put(R.id.tv_opd, 2);
        sViewsWithIds.put(R.id.tv_ipd, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    // views

    public LayoutCalendarFilterBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root; the casts below depend on the numbering above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCalendarFilterBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order puts the root first, then the choices from slot 4 down to 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // postBottomSheet is the same view as root here, so this clears the root's plain tag
        // before setRootTag links the binding.
        this.postBottomSheet.setTag(null);
        setRootTag(root);
        // Leaves a first pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
