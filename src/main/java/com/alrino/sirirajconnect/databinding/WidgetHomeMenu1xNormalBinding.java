/*
 * Holds direct references to the three views of the 1x normal tile and offers static entry points
 * that either inflate R.layout.widget_home_menu_1x_normal or attach to an existing root view.
 * Every overload ends in ViewDataBinding's inflateInternal or bind with that single layout id. The
 * concrete subclass that fills the fields matches whichever layout variant the resources supplied.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Home menu tile (1x, normal type): background image and name.
 * Its layout, layout-sw600dp, layout-sw720dp variants carry the same views; each variant has its own Impl.
 */
public abstract class WidgetHomeMenu1xNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, after locating each view. Parameters come in alphabetical order of
   * field name, not layout order. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected WidgetHomeMenu1xNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground,
      RelativeLayout rlMenu,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.rlMenu = rlMenu;
    this.tvName = tvName;
  }

  /**
   * root supplies layout params for the new tree; with attachToRoot true the tree is also added to
   * it.
   */
  @NonNull
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMenu1xNormalBinding>inflateInternal(inflater, R.layout.widget_home_menu_1x_normal, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the XML's layout_ attributes are not resolved against any
   * parent until the caller adds the view somewhere.
   */
  @NonNull
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMenu1xNormalBinding>inflateInternal(inflater, R.layout.widget_home_menu_1x_normal, null, false, component);
  }

  /**
   * view must be the root of an inflated widget_home_menu_1x_normal tree.
   */
  public static WidgetHomeMenu1xNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMenu1xNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (WidgetHomeMenu1xNormalBinding)bind(component, view, R.layout.widget_home_menu_1x_normal);
  }
}
