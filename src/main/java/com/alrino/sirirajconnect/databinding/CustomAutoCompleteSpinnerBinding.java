/*
 * Abstract data-binding type for custom_auto_complete_spinner whose only exposed view is the
 * TextView item. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view through ViewDataBinding.bind.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(), so each path
 * reaches the same library entry points with the same layout id. The item reference is handed in
 * by a subclass constructor and never changes.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Data-binding base for custom_auto_complete_spinner, the row of the doctor list
 * (CustomerDoctorAdapter, text view id item).
 */
public abstract class CustomAutoCompleteSpinnerBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the subclass, so code holding the binding can read it without a
   * view lookup.
   */
  @NonNull
  public final TextView item;

  /**
   * item is stored after the base constructor returns; a subclass has to pass the mapped TextView
   * here because this class looks nothing up.
   */
  protected CustomAutoCompleteSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static CustomAutoCompleteSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The others forward
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @Deprecated
  @NonNull
  public static CustomAutoCompleteSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated view to root, so root has to be
    // non-null in that case.
    return ViewDataBinding.<CustomAutoCompleteSpinnerBinding>inflateInternal(inflater, R.layout.custom_auto_complete_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAutoCompleteSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Funnels into the detached two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAutoCompleteSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, false, so the caller decides where the row goes.
    return ViewDataBinding.<CustomAutoCompleteSpinnerBinding>inflateInternal(inflater, R.layout.custom_auto_complete_spinner, null, false, component);
  }

  public static CustomAutoCompleteSpinnerBinding bind(@NonNull View view) {
    // bind takes a view already inflated from this layout; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAutoCompleteSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_auto_complete_spinner.
    return (CustomAutoCompleteSpinnerBinding)bind(component, view, R.layout.custom_auto_complete_spinner);
  }
}
