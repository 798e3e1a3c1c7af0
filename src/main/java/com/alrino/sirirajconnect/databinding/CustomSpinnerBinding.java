/*
 * Gives a typed reference to the item TextView of the custom_spinner layout, together with static
 * factories that create or look up the binding. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.custom_spinner, and a subclass fills item
 * once in its constructor.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Data-binding base for custom_spinner, the row of the appointment, referral and address
 * spinners (ArrayAdapter text view id item).
 */
public abstract class CustomSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  /**
   * item is the only view argument; a subclass passes the view it mapped to R.id.item.
   */
  protected CustomSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The others forward
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @Deprecated
  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSpinnerBinding>inflateInternal(inflater, R.layout.custom_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the returned root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSpinnerBinding>inflateInternal(inflater, R.layout.custom_spinner, null, false, component);
  }

  public static CustomSpinnerBinding bind(@NonNull View view) {
    // Returns the binding already tagged on view if there is one, and otherwise creates it with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_spinner.
    return (CustomSpinnerBinding)bind(component, view, R.layout.custom_spinner);
  }
}
