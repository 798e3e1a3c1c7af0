/*
 * Declares typed, non-null handles to the ten views of the notification_telemed_appointment row. A
 * subclass constructor sets each handle once, and none is reassigned. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.notification_telemed_appointment. Both bind
 * overloads go through ViewDataBinding.bind with the same id, so the concrete object is whatever
 * subclass the data binding library maps to that layout, such as
 * NotificationTelemedAppointmentBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.SwipeRevealLayout;

/**
 * Typed references to the views of layout notification_telemed_appointment (a telemed appointment row of the inbox).
 */
public abstract class NotificationTelemedAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteContainer;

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
   * The view parameters follow the field names in alphabetical order, not the layout order.
   */
  protected NotificationTelemedAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body1, TextView body2, ConstraintLayout contentContainer, ImageView delete, FrameLayout deleteContainer, ConstraintLayout parent, ImageView readIcon, SwipeRevealLayout swipeRevealLayout, TextView time, TextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // NotificationTelemedAppointmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.body1 = body1;
    this.body2 = body2;
    this.contentContainer = contentContainer;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.parent = parent;
    this.readIcon = readIcon;
    this.swipeRevealLayout = swipeRevealLayout;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static NotificationTelemedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; with attachToRoot true the inflated row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationTelemedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, cast to
    // this abstract type.
    return ViewDataBinding.<NotificationTelemedAppointmentBinding>inflateInternal(inflater, R.layout.notification_telemed_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTelemedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationTelemedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<NotificationTelemedAppointmentBinding>inflateInternal(inflater, R.layout.notification_telemed_appointment, null, false, component);
  }

  /**
   * The view must be the root of a notification_telemed_appointment layout. A binding already tagged on the view is reused.
   */
  public static NotificationTelemedAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationTelemedAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from notification_telemed_appointment, so
    // that the binding built for it is a subclass of this type.
    return (NotificationTelemedAppointmentBinding)bind(component, view, R.layout.notification_telemed_appointment);
  }
}
