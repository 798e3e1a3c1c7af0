/*
 * Binds the short-input survey layout, with seven slots: the NestedScrollView root, its
 * LinearLayout, the included layout_survey_propose binding, the edtText and edtDropdownResult
 * TextInputViews, the dropdownLayout container and the spnItems Spinner. Only includePropose is
 * observed, as local field 0: its changes set bit 0x1, while 0x2 stands for a full rebind.
 * Invalidation, the lifecycle owner, pending checks and execution all reach the included binding
 * through this class. The input views are only handed to the base class.
 */
package com.alrino.sirirajconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Concrete binding. The slots are 0 the NestedScrollView root, 1 the LinearLayout, 2 the
 * included propose binding, 3 edtText, 4 dropdownLayout, 5 spnItems and 6 edtDropdownResult.
 */
public class FragmentShortInputSurveyBindingImpl extends FragmentShortInputSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 7, one entry per slot. The include lives in the slot-1
        // LinearLayout and is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_survey_propose"},
            new int[] {2},
            new int[] {R.layout.layout_survey_propose});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtText, 3);
        sViewsWithIds.put(R.id.dropdownLayout, 4);
        sViewsWithIds.put(R.id.spnItems, 5);
        sViewsWithIds.put(R.id.edtDropdownResult, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShortInputSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root; the casts below depend on the numbering above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShortInputSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order: dropdownLayout, edtDropdownResult,
        // edtText, includePropose, spnItems. The slot indices therefore read 4, 6, 3, 2, 5, and
        // each cast type must match the view found in that slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.alrino.sirirajconnect.view.TextInputView) bindings[6]
            , (com.alrino.sirirajconnect.view.TextInputView) bindings[3]
            , (com.alrino.sirirajconnect.databinding.LayoutSurveyProposeBinding) bindings[2]
            , (android.widget.Spinner) bindings[5]
            );
        setContainedBinding(this.includePropose);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The plain tags of the root and the inner LinearLayout are cleared once mapping has
        // placed those views in slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includePropose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first; a zero here still leaves the included binding to be
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePropose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePropose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePropose((com.alrino.sirirajconnect.databinding.LayoutSurveyProposeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePropose(com.alrino.sirirajconnect.databinding.LayoutSurveyProposeBinding IncludePropose, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, sets bit 0x1. Other ids return
        // false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending values are applied within this pass, so one rebind of the
        // outer binding updates both.
        executeBindingsOn(includePropose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePropose
        flag 1 (0x2L): null
    flag mapping end*/
}
