/*
 * Holds direct references to the ten views of the 2x appointment tile. Per the class comment,
 * these are the appointment details and the no-appointment panel. Static entry points either
 * inflate R.layout.widget_home_menu_2x_appointment or attach to an existing root, and each
 * overload ends in ViewDataBinding's inflateInternal or bind with that single layout id. The
 * concrete subclass that fills the fields matches whichever layout variant the resources supplied.
 * The fields are final and assigned once in the constructor, so they always point at the tree the
 * binding was built from. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Home menu tile (2x, appointment type): the next appointment, or the no-appointment panel.
 * Its layout, layout-sw600dp, layout-sw720dp variants carry the same views; each variant has its own Impl.
 */
public abstract class WidgetHomeMenu2xAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNoAppointment;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAppointmentTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by subclasses after each view is located. The ten parameters follow alphabetical
   * field order, imgBackground through tvTime, rather than layout order, so a subclass must map
   * each to the right slot. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected WidgetHomeMenu2xAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground,
      ImageView imgClock,
      RelativeLayout rlBottom,
      RelativeLayout rlNoAppointment,
      RelativeLayout rlTop,
      TextView tvAppointmentTitle,
      TextView tvDay,
      TextView tvLocationAddress,
      TextView tvMonthYear,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.imgClock = imgClock;
    this.rlBottom = rlBottom;
    this.rlNoAppointment = rlNoAppointment;
    this.rlTop = rlTop;
    this.tvAppointmentTitle = tvAppointmentTitle;
    this.tvDay = tvDay;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMonthYear = tvMonthYear;
    this.tvTime = tvTime;
  }

  /**
   * root provides layout params; with attachToRoot true the new tree is added to root as well.
   */
  @NonNull
  public static WidgetHomeMenu2xAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as given to inflateInternal; the overload above fills in the default
   * one.
   */
  @Deprecated
  @NonNull
  public static WidgetHomeMenu2xAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMenu2xAppointmentBinding>inflateInternal(inflater, R.layout.widget_home_menu_2x_appointment, root, attachToRoot, component);
  }

  /**
   * A null parent and false mean the XML's layout_ attributes are not resolved against any parent
   * until the caller adds the view.
   */
  @NonNull
  public static WidgetHomeMenu2xAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMenu2xAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMenu2xAppointmentBinding>inflateInternal(inflater, R.layout.widget_home_menu_2x_appointment, null, false, component);
  }

  /**
   * view must be the root of an inflated widget_home_menu_2x_appointment tree.
   */
  public static WidgetHomeMenu2xAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMenu2xAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (WidgetHomeMenu2xAppointmentBinding)bind(component, view, R.layout.widget_home_menu_2x_appointment);
  }
}
