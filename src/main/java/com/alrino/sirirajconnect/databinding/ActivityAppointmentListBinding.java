/*
 * Declares the abstract data-binding type for the activity_appointment_list layout, with five
 * final fields for the header row, its two images and the appointment list. Every factory method
 * sends its work to ViewDataBinding helpers, inflateInternal or the static bind, passing this
 * layout's id, and casts the result to this type; the concrete subclass that is returned fills the
 * fields through the protected constructor. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and call the overloads that do.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrino.sirirajconnect.R;

/**
 * Abstract, so instances are always a subclass built through the ViewDataBinding helpers rather
 * than created here.
 */
public abstract class ActivityAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityAppointmentList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAppointment;

  /**
   * Only subclasses call this; _localFieldCount is passed to the base class as the number of
   * observed fields the binding tracks.
   */
  protected ActivityAppointmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityAppointmentList, ImageView imgBack, ImageView imgCalendar,
      RelativeLayout rlHeader, RecyclerView rvAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAppointmentList = activityAppointmentList;
    this.imgBack = imgBack;
    this.imgCalendar = imgCalendar;
    this.rlHeader = rlHeader;
    this.rvAppointment = rvAppointment;
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need no cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link ActivityAppointmentListBinding#inflate(LayoutInflater, ViewGroup, boolean)} if
   * bindingComponent is not needed or to avoid casting.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the helper returns a binding made for activity_appointment_list,
    // which is why that layout id is passed.
    return (ActivityAppointmentListBinding)inflateInternal(inflater, R.layout.activity_appointment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link ActivityAppointmentListBinding#inflate(LayoutInflater)} if bindingComponent is not needed
   * or to avoid casting.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAppointmentListBinding)inflateInternal(inflater, R.layout.activity_appointment_list, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_appointment_list; the layout id passed below
   * ties the lookup to that layout.
   */
  public static ActivityAppointmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link ActivityAppointmentListBinding#bind(View)} if bindingComponent is not needed or to avoid
   * casting.
   */
  @Deprecated
  public static ActivityAppointmentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAppointmentListBinding)bind(bindingComponent, view, R.layout.activity_appointment_list);
  }
}
