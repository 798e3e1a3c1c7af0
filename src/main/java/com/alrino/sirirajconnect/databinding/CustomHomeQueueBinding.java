/*
 * Abstract data-binding type for custom_home_queue with no view fields. Its inflate overloads pass
 * the custom_home_queue layout id to ViewDataBinding.inflateInternal, and its bind overloads pass
 * it to ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). Three concrete subclasses in this package extend it, so
 * the static methods are typed to this base class rather than to one variant.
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
 * Home queue block; no code looks up its views, only the root.
 * Its layout, layout-sw600dp, layout-sw720dp variants carry the same views; each variant has its own Impl.
 */
public abstract class CustomHomeQueueBinding extends ViewDataBinding {
  /**
   * Hands its arguments to ViewDataBinding; each subclass supplies 0 for the local field count.
   */
  protected CustomHomeQueueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is one of the concrete subclasses, typed as this base class.
    return ViewDataBinding.<CustomHomeQueueBinding>inflateInternal(inflater, R.layout.custom_home_queue, root, attachToRoot, component);
  }

  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the caller attaches the root itself.
    return ViewDataBinding.<CustomHomeQueueBinding>inflateInternal(inflater, R.layout.custom_home_queue, null, false, component);
  }

  public static CustomHomeQueueBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomHomeQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException follows if the binding data binding returns for the view is not of this
    // type.
    return (CustomHomeQueueBinding)bind(component, view, R.layout.custom_home_queue);
  }
}
