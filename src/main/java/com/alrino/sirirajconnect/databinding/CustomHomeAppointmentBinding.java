/*
 * Abstract data-binding type for custom_home_appointment with no view fields of its own. The
 * static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so both paths end in the same
 * library calls.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Home appointment block; no code looks up its views, only the root.
 * The layout has no variables.
 */
public abstract class CustomHomeAppointmentBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding; a subclass chooses the local field count.
   */
  protected CustomHomeAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has nothing to attach to, so the two have to be chosen
    // together.
    return ViewDataBinding.<CustomHomeAppointmentBinding>inflateInternal(inflater, R.layout.custom_home_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root whose layout params are not resolved against a parent.
    return ViewDataBinding.<CustomHomeAppointmentBinding>inflateInternal(inflater, R.layout.custom_home_appointment, null, false, component);
  }

  public static CustomHomeAppointmentBinding bind(@NonNull View view) {
    // Chains to the component form with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomHomeAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when data binding returns this layout's binding type for the view;
    // otherwise it throws ClassCastException.
    return (CustomHomeAppointmentBinding)bind(component, view, R.layout.custom_home_appointment);
  }
}
