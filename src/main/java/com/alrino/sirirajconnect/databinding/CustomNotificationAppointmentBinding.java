/*
 * Supplies the inflate and bind entry points for the custom_notification_appointment layout. The
 * layout has no id-bearing views, so the binding exposes no view fields beyond what
 * ViewDataBinding itself provides, such as getRoot(). Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass this
 * layout's id to ViewDataBinding.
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
 * Binding of layout custom_notification_appointment, whose root holds no views with ids.
 */
public abstract class CustomNotificationAppointmentBinding extends ViewDataBinding {
  /**
   * Takes no view references, so a subclass passes only the component, the root and its local
   * field count.
   */
  protected CustomNotificationAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotificationAppointmentBinding>inflateInternal(inflater, R.layout.custom_notification_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotificationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<CustomNotificationAppointmentBinding>inflateInternal(inflater, R.layout.custom_notification_appointment, null, false, component);
  }

  /**
   * The view must be the root of a custom_notification_appointment layout. If a binding is already tagged on the view, that
   * binding is reused.
   */
  public static CustomNotificationAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNotificationAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_notification_appointment.
    return (CustomNotificationAppointmentBinding)bind(component, view, R.layout.custom_notification_appointment);
  }
}
