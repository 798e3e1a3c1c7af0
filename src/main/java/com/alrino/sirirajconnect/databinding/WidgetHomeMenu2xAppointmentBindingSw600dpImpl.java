/*
 * Connects the sw600dp 2x appointment tile layout to its view fields. The public constructor has
 * mapBindings collect the root and ten id-bearing views into an 11-slot array, and the private
 * constructor passes those slots to the parent. With no variables or observables, the other
 * methods only track a pending-rebind flag. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under a lock on this binding.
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
 * Concrete binding for layout-sw600dp/widget_home_menu_2x_appointment.xml (root tag "layout-sw600dp/widget_home_menu_2x_appointment_0"), with no layout variables.
 */
public class WidgetHomeMenu2xAppointmentBindingSw600dpImpl extends WidgetHomeMenu2xAppointmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBackground, 1);
    sViewsWithIds.put(R.id.rlTop, 2);
    sViewsWithIds.put(R.id.tvDay, 3);
    sViewsWithIds.put(R.id.tvMonthYear, 4);
    sViewsWithIds.put(R.id.tvAppointmentTitle, 5);
    sViewsWithIds.put(R.id.rlBottom, 6);
    sViewsWithIds.put(R.id.imgClock, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.tvLocationAddress, 9);
    sViewsWithIds.put(R.id.rlNoAppointment, 10);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WidgetHomeMenu2xAppointmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at slot 0 plus the ids at slots 1 to 10 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WidgetHomeMenu2xAppointmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order, so slot 7 (R.id.imgClock)
    // comes second, right after slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root, so setRootTag can then mark the
    // root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 so the first pending-bindings pass runs executeBindings.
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
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, since the local field count is 0, so this returns false and
    // asks for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
