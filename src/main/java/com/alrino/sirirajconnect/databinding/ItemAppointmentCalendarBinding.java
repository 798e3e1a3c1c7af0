/*
 * Declares the data binding type for the item_appointment_calendar layout, which holds an image,
 * four text views and a LinearLayout content area. It extends ViewDataBinding and leaves creation
 * to that library. Each inflate and bind overload passes the layout id to inflateInternal or to
 * the static bind. When no component is given, the default component is used.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Abstract, so instances come from the data binding library rather than from this class; the
 * protected constructor exists for subclasses.
 */
public abstract class ItemAppointmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  protected ItemAppointmentCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgApp, TextView infoButton, LinearLayout lnContent,
      TextView tvDate, TextView tvDec, TextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgApp = imgApp;
    this.infoButton = infoButton;
    this.lnContent = lnContent;
    this.tvDate = tvDate;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent(), so any
    // default binding component set for the app applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentCalendarBinding>inflateInternal(inflater, R.layout.item_appointment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentCalendarBinding>inflateInternal(inflater, R.layout.item_appointment_calendar, null, false, component);
  }

  public static ItemAppointmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_appointment_calendar; the layout id tells
    // the library which binding to create for it.
    return (ItemAppointmentCalendarBinding)bind(component, view, R.layout.item_appointment_calendar);
  }
}
