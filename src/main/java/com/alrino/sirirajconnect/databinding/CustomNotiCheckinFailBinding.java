/*
 * Holds final references to the four id-bearing views of the custom_noti_checkin_fail layout (one
 * ImageView and three TextViews), along with static factories that produce the binding. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated view. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Typed references to the views of layout custom_noti_checkin_fail (a failed check-in row).
 */
public abstract class CustomNotiCheckinFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkinFailBody;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl subclass supplies these from its bindings array: checkinFailBody from slot 3, imgNew
   * from 1, tvTime from 4 and tvTitle from 2. The argument order here differs from the slot order.
   */
  protected CustomNotiCheckinFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkinFailBody, ImageView imgNew, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinFailBody = checkinFailBody;
    this.imgNew = imgNew;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotiCheckinFailBinding>inflateInternal(inflater, R.layout.custom_noti_checkin_fail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNotiCheckinFailBinding>inflateInternal(inflater, R.layout.custom_noti_checkin_fail, null, false, component);
  }

  /**
   * The view must be the root of a custom_noti_checkin_fail layout. If a binding is already tagged on the view, that
   * binding is reused.
   */
  public static CustomNotiCheckinFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNotiCheckinFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and narrows the general ViewDataBinding result to
    // this type.
    return (CustomNotiCheckinFailBinding)bind(component, view, R.layout.custom_noti_checkin_fail);
  }
}
