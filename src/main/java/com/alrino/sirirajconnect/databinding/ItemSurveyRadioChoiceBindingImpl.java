/*
 * Concrete binding for the radio-choice item. The public constructor asks mapBindings to walk the
 * inflated tree and fill an eight-slot array, using sViewsWithIds to place each child by id; slot
 * 0 is the root. The private constructor then copies the slots into the base-class fields. The
 * layout has no variables or expressions, so setVariable stores nothing and executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.alrino.sirirajconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

public class ItemSurveyRadioChoiceBindingImpl extends ItemSurveyRadioChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. For example,
        // edt_other goes to slot 6 and becomes edtOther. Size 8 in mapBindings covers slots 0 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choice_layout, 1);
        sViewsWithIds.put(R.id.llSelection, 2);
        sViewsWithIds.put(R.id.imgRDO, 3);
        sViewsWithIds.put(R.id.tvRDO, 4);
        sViewsWithIds.put(R.id.layoutOther, 5);
        sViewsWithIds.put(R.id.edt_other, 6);
        sViewsWithIds.put(R.id.separator_view, 7);
    }
    // views
    @NonNull
    private final RelativeLayout boundView0;

    public ItemSurveyRadioChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSurveyRadioChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextInputEditText) bindings[6]
            , (ImageView) bindings[3]
            , (TextInputLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[4]
            );
        this.boundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the root, then setRootTag attaches this binding to the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which for this layout only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock that invalidateAll and hasPendingBindings use to read and write the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
