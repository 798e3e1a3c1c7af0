/*
 * Binds the three-choice dialog layout. mapBindings fills a four-slot array with the LinearLayout
 * root and the views with ids tv_gallery, tv_camera and tv_cancel, and the base class receives the
 * three TextViews. With no variables or observed fields, mDirtyFlags is the only state; the
 * constructor's invalidateAll sets it and executeBindings clears it without touching any view.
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
public class DialogImageTargetBindingImpl extends DialogImageTargetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gallery, 1);
    sViewsWithIds.put(R.id.tv_camera, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogImageTargetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, the root plus three ids, so the casts below read indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogImageTargetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes tvCamera, tvCancel, tvGallery in that order, so the slots go in as 2, 3, 1:
    // bindings[1], the view with id tv_gallery, is passed last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // No variable is stored, and the result is true for every id.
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
