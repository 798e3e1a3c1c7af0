/*
 * Gives typed access to a RelativeLayout and an ImageView in the activity_indoor_deep layout
 * through the data binding runtime. Every factory ends in one of two ViewDataBinding calls:
 * inflateInternal to build a new hierarchy, or bind to wrap an existing view, each given
 * R.layout.activity_indoor_deep. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the binding component and forward to the deprecated
 * ones.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

@SuppressWarnings("unchecked")
public abstract class ActivityIndoorDeepBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityHome;

  @NonNull
  public final ImageView imgPayScb2;

  /**
   * Passes the component, root view and local field count up to ViewDataBinding before storing the
   * two view references, which then stay fixed for the life of the binding.
   */
  protected ActivityIndoorDeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHome, ImageView imgPayScb2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHome = activityHome;
    this.imgPayScb2 = imgPayScb2;
  }

  @NonNull
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndoorDeepBinding>inflateInternal(inflater, R.layout.activity_indoor_deep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned binding's root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityIndoorDeepBinding>inflateInternal(inflater, R.layout.activity_indoor_deep, null, false, component);
  }

  public static ActivityIndoorDeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndoorDeepBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the result is cast down to this
    // class before it is returned.
    return (ActivityIndoorDeepBinding)bind(component, view, R.layout.activity_indoor_deep);
  }
}
