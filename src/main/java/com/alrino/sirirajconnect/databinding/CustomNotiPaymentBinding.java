/*
 * Holds typed references to the id-bearing views of the custom_noti_payment layout, which adds
 * amount and seePaymentDocument TextViews to the shared notification row views, and offers static
 * factories to inflate the layout or wrap a view already inflated from it. Component-less
 * factories fetch DataBindingUtil's default component and forward to their deprecated twins, which
 * call into ViewDataBinding. A concrete subclass sets each final field once through the protected
 * constructor.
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

public abstract class CustomNotiPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Root view of this layout, from slot 0 of the subclass's array; unlike the other notification
   * bindings its field is named customNotiPayment.
   */
  @NonNull
  public final RelativeLayout customNotiPayment;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final TextView seePaymentDocument;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Views come in alphabetical order of field name, not layout order; a subclass must keep exactly
   * this order, since five TextViews share a type and amount, body and seePaymentDocument could be
   * swapped without a compile error. _localFieldCount is how many observable fields are watched.
   */
  protected CustomNotiPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView body, ConstraintLayout contentContainer,
      RelativeLayout customNotiPayment, ImageView delete, FrameLayout deleteContainer,
      ConstraintLayout parent, ImageView readIcon, TextView seePaymentDocument,
      SwipeRevealLayout swipeRevealLayout, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.body = body;
    this.contentContainer = contentContainer;
    this.customNotiPayment = customNotiPayment;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.parent = parent;
    this.readIcon = readIcon;
    this.seePaymentDocument = seePaymentDocument;
    this.swipeRevealLayout = swipeRevealLayout;
    this.time = time;
    this.title = title;
  }

  /**
   * A non-null parent supplies layout params for the layout root; attachToRoot true also adds the
   * root as that parent's child, as with LayoutInflater.
   */
  @NonNull
  public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotiPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNotiPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_noti_payment, such as a reused list row, with the
   * default component.
   */
  public static CustomNotiPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNotiPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomNotiPaymentBinding)bind(component, view, R.layout.custom_noti_payment);
  }
}
