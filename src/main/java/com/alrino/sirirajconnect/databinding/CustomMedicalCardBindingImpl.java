/*
 * Wires the medical card layout's sixteen id'd views into the binding and tracks whether a rebind
 * is pending. The constructor maps the view tree into a 17-slot array and hands the id'd views to
 * the superclass. It then marks the binding dirty and requests a rebind. executeBindings only
 * clears the dirty flag, because there are no variables or observed fields to push into the views.
 */
package com.alrino.sirirajconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Concrete binding for layout/custom_medical_card.xml (root tag "layout/custom_medical_card_0"), with no layout variables.
 */
public class CustomMedicalCardBindingImpl extends CustomMedicalCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 stays with the
    // root FrameLayout, so the ids take slots 1 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shortContainer, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.location, 4);
    sViewsWithIds.put(R.id.expireDate, 5);
    sViewsWithIds.put(R.id.seeDetail, 6);
    sViewsWithIds.put(R.id.fullContainer, 7);
    sViewsWithIds.put(R.id.fullTitle, 8);
    sViewsWithIds.put(R.id.fullName, 9);
    sViewsWithIds.put(R.id.fullSex, 10);
    sViewsWithIds.put(R.id.fullAge, 11);
    sViewsWithIds.put(R.id.fullDateOfBirth, 12);
    sViewsWithIds.put(R.id.idCardOrPassport, 13);
    sViewsWithIds.put(R.id.hn, 14);
    sViewsWithIds.put(R.id.usedDate, 15);
    sViewsWithIds.put(R.id.fullExpireDate, 16);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * 0x1 means a full rebind is due. The value is -1 until the constructor runs invalidateAll, and
   * 0 after executeBindings. Every read and write here holds this object's lock.
   */
  private long mDirtyFlags = -1L;

  public CustomMedicalCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one slot for the root plus the sixteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private CustomMedicalCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views reach the superclass sorted by id name, not by slot, so each index and cast must
    // match the table above. For example, expireDate is slot 5 and comes first, and usedDate is
    // slot 15 and comes last. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // Both arguments are ignored and true is returned for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
