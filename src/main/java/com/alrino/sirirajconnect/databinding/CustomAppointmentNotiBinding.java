/*
 * Declares a data-binding class for the custom_appointment_noti layout, holding final references
 * to its text views, icons, containers and SwipeRevealLayout. The fields are filled by a subclass
 * constructor, such as CustomAppointmentNotiBindingImpl, which passes them through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Both bind overloads end in ViewDataBinding.bind with the same id, and the result is cast to this
 * type. The overloads without a component use DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component explicitly.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.SwipeRevealLayout;

/**
 * Abstract: it only holds the view references, and a subclass supplies the binding logic such as
 * executeBindings.
 */
public abstract class CustomAppointmentNotiBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentType;

  @NonNull
  public final TextView building;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RelativeLayout customNotificationAppointment;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  /**
   * This field is separate from the ViewGroup parameter called parent in the static inflate
   * methods; those methods are static and cannot reach it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass shown
   * passes 0, since the layout observes nothing.
   */
  protected CustomAppointmentNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentType, TextView building, ConstraintLayout contentContainer,
      RelativeLayout customNotificationAppointment, TextView dateTime, ImageView delete,
      FrameLayout deleteContainer, TextView location, ImageView locationIcon,
      ConstraintLayout parent, ImageView readIcon, SwipeRevealLayout swipeRevealLayout,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentType = appointmentType;
    this.building = building;
    this.contentContainer = contentContainer;
    this.customNotificationAppointment = customNotificationAppointment;
    this.dateTime = dateTime;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.location = location;
    this.locationIcon = locationIcon;
    this.parent = parent;
    this.readIcon = readIcon;
    this.swipeRevealLayout = swipeRevealLayout;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding cards, attachment is handed to the data binding library together with
    // parent and attachToParent, rather than done by a separate addView call.
    return ViewDataBinding.<CustomAppointmentNotiBinding>inflateInternal(inflater, R.layout.custom_appointment_noti, parent, attachToParent, component);
  }

  @NonNull
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, like the two-argument deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomAppointmentNotiBinding>inflateInternal(inflater, R.layout.custom_appointment_noti, null, false, component);
  }

  public static CustomAppointmentNotiBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view is expected to be the root of
    // custom_appointment_noti.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppointmentNotiBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, then casts its ViewDataBinding result
    // to this class.
    return (CustomAppointmentNotiBinding)bind(component, view, R.layout.custom_appointment_noti);
  }
}
