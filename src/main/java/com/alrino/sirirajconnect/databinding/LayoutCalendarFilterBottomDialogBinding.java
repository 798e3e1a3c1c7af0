/*
 * Declares the typed view fields for the layout_calendar_filter_bottom_dialog layout on top of
 * ViewDataBinding. A FrameLayout container and four text views are exposed. The static methods
 * never construct the class directly. They pass the layout id and a binding component to
 * ViewDataBinding, which returns the concrete binding and supplies the views through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

public abstract class LayoutCalendarFilterBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout postBottomSheet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIpd;

  @NonNull
  public final TextView tvOpd;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Subclasses supply views already found in the inflated tree, and _localFieldCount is the number
   * of observable fields they track.
   */
  protected LayoutCalendarFilterBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout postBottomSheet, TextView tvCancel, TextView tvIpd,
      TextView tvOpd, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBottomSheet = postBottomSheet;
    this.tvCancel = tvCancel;
    this.tvIpd = tvIpd;
    this.tvOpd = tvOpd;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static LayoutCalendarFilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so only the deprecated overload reaches
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCalendarFilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes straight to the library instead of being handled with addView.
    return ViewDataBinding.<LayoutCalendarFilterBottomDialogBinding>inflateInternal(inflater, R.layout.layout_calendar_filter_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarFilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCalendarFilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking overload with no parent and no attaching.
    return ViewDataBinding.<LayoutCalendarFilterBottomDialogBinding>inflateInternal(inflater, R.layout.layout_calendar_filter_bottom_dialog, null, false, component);
  }

  public static LayoutCalendarFilterBottomDialogBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCalendarFilterBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this binding class; a view from
    // another layout would not produce one.
    return (LayoutCalendarFilterBottomDialogBinding)bind(component, view, R.layout.layout_calendar_filter_bottom_dialog);
  }
}
