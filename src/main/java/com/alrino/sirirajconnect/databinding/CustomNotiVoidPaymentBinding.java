/*
 * Holds final, typed references to the eight id-bearing views of the custom_noti_void_payment
 * layout, along with the static ways to obtain such a binding. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and hand it to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 * The fields are set once in the constructor by a subclass that has already located each view.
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
 * Typed references to the views of layout custom_noti_void_payment (a voided-payment row of the
 * notification inbox, with the amount).
 */
public abstract class CustomNotiVoidPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the fields in alphabetical order, not layout order. Among the four TextViews
   * (amount, body, time, title), a subclass that swaps two still compiles but assigns the wrong
   * view.
   */
  protected CustomNotiVoidPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount, TextView body, ConstraintLayout contentContainer, FrameLayout deleteContainer, ImageView readIcon, SwipeRevealLayout swipeRevealLayout, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.body = body;
    this.contentContainer = contentContainer;
    this.deleteContainer = deleteContainer;
    this.readIcon = readIcon;
    this.swipeRevealLayout = swipeRevealLayout;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotiVoidPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_void_payment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the returned root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNotiVoidPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_void_payment, null, false, component);
  }

  /**
   * The view must be the root of a custom_noti_void_payment layout. If a binding is already tagged on the view, that
   * binding is reused.
   */
  public static CustomNotiVoidPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNotiVoidPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_noti_void_payment.
    return (CustomNotiVoidPaymentBinding)bind(component, view, R.layout.custom_noti_void_payment);
  }
}
