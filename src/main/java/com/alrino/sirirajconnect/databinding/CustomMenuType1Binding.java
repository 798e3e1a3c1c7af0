/*
 * Inflates or binds the type 1 menu row layout and returns it typed as this binding. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. That overload hands the layout id to the data binding
 * runtime, which builds the concrete binding.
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
 * Home menu row, arrangement type 1; no code looks up its views, only the root.
 * Its layout, layout-sw600dp, layout-sw720dp variants carry the same views; each variant has its own Impl.
 */
public abstract class CustomMenuType1Binding extends ViewDataBinding {
  protected CustomMenuType1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Each concrete class shown here passes 0, because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root. If root is null, the row's root
    // layout params have no parent to resolve against.
    return ViewDataBinding.<CustomMenuType1Binding>inflateInternal(inflater, R.layout.custom_menu_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached.
    return ViewDataBinding.<CustomMenuType1Binding>inflateInternal(inflater, R.layout.custom_menu_type_1, null, false, component);
  }

  public static CustomMenuType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMenuType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to hold the custom_menu_type_1 layout. The cast assumes the runtime
    // returns this type for that layout id.
    return (CustomMenuType1Binding)bind(component, view, R.layout.custom_menu_type_1);
  }
}
