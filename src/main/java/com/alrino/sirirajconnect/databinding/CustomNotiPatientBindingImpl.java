/*
 * Concrete binding for the patient notification layout. The static id table lets mapBindings
 * collect eleven views into one array, and the private constructor hands its slots to the parent
 * in that class's argument order. executeBindings writes nothing to the views, so the dirty flag
 * only records that a rebind is due after construction or invalidateAll, and is cleared when that
 * rebind runs.
 */
package com.alrino.sirirajconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

public class CustomNotiPatientBindingImpl extends CustomNotiPatientBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id to slot table; slot 0 is the root, so ids fill slots 1 to 10 and the array size given to
    // mapBindings must be 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.swipeRevealLayout, 2);
    sViewsWithIds.put(R.id.deleteContainer, 3);
    sViewsWithIds.put(R.id.delete, 4);
    sViewsWithIds.put(R.id.contentContainer, 5);
    sViewsWithIds.put(R.id.readIcon, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.body, 8);
    sViewsWithIds.put(R.id.link, 9);
    sViewsWithIds.put(R.id.time, 10);
  }

  /**
   * Pending-change bits; all set at first, reset to 1 by invalidateAll in the constructor and to 0
   * after bindings execute.
   */
  private long mDirtyFlags = -1L;

  public CustomNotiPatientBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root and ten id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CustomNotiPatientBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields. Indexes must agree with the table, e.g. link is put at slot 9, so
    // bindings[9] is passed sixth, where the parent expects link.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.alrino.sirirajconnect.view.SwipeRevealLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag the layout left on the root; setRootTag then stores this binding on the root
    // so a later bind on it can find it.
    this.customNotiQueue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is only touched under this instance's lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of calling it now.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated; resetting the flag makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
