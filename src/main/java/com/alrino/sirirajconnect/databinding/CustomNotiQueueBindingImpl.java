/*
 * Binds custom_noti_queue, the largest of these layouts, with seventeen id-bearing views plus the
 * root. mapBindings fills an eighteen-slot array, and the constructor passes every slot, including
 * bindings[0], straight to the superclass; no private root field is kept here. After clearing the
 * tag on customNotiQueue it registers itself on the root and invalidates. With no variables, the
 * later executeBindings pass only clears the dirty flag.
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
 * Concrete binding with no layout variables. It wires views and keeps a single dirty bit.
 */
public class CustomNotiQueueBindingImpl extends CustomNotiQueueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 17 must agree with the casts in the constructor. For example, delete at 4 and
    // readIcon at 6 are cast to ImageView, parent at 1 to ConstraintLayout, and the label and
    // value texts at 11 to 16 to TextView.
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.swipeRevealLayout, 2);
    sViewsWithIds.put(R.id.deleteContainer, 3);
    sViewsWithIds.put(R.id.delete, 4);
    sViewsWithIds.put(R.id.contentContainer, 5);
    sViewsWithIds.put(R.id.readIcon, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.locationQueueImageView, 8);
    sViewsWithIds.put(R.id.location, 9);
    sViewsWithIds.put(R.id.body, 10);
    sViewsWithIds.put(R.id.yourQueueLabel, 11);
    sViewsWithIds.put(R.id.yourQueue, 12);
    sViewsWithIds.put(R.id.currentQueueLabel, 13);
    sViewsWithIds.put(R.id.currentQueue, 14);
    sViewsWithIds.put(R.id.waitingQueueLabel, 15);
    sViewsWithIds.put(R.id.waitingQueue, 16);
    sViewsWithIds.put(R.id.time, 17);
  }

  private long mDirtyFlags = -1L;

  public CustomNotiQueueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is root slot 0 plus the seventeen ids at slots 1 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CustomNotiQueueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot indices appear out of sequence:
    // bindings[10] first, then 5, 14 and 13, then bindings[0] as the fifth argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.alrino.sirirajconnect.view.SwipeRevealLayout) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        );
    this.customNotiQueue.setTag(null);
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id because the local field count passed up is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
