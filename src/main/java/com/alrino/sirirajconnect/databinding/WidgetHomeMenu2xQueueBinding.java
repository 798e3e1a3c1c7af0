/*
 * Holds the ten views of the 2x queue home menu tile, each assigned once by a subclass
 * constructor, and creates bindings for widget_home_menu_2x_queue. The inflate overloads all reach
 * inflateInternal with that layout id, which inflates the variant for the current configuration
 * and returns its Impl. The bind overloads wrap a view already inflated from the layout. Overloads
 * without a component argument pass DataBindingUtil's default component; the deprecated ones take
 * it directly.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Home menu tile (2x, queue type): the current queue, or the no-queue panel.
 * Its layout, layout-sw600dp, layout-sw720dp variants carry the same views; each variant has its own Impl.
 */
public abstract class WidgetHomeMenu2xQueueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQueueBackground;

  @NonNull
  public final TextView lblCommunicateService;

  @NonNull
  public final TextView lblQueueNo;

  @NonNull
  public final TextView lblWaiting;

  @NonNull
  public final LinearLayout llBottomLine;

  @NonNull
  public final LinearLayout llNonQueue;

  @NonNull
  public final RelativeLayout rlMonitorQueue;

  @NonNull
  public final TextView tvQueueNo;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Parameters follow the field names alphabetically, and each Impl must pass its slots in this
   * order, so lblCommunicateService comes second, after imgQueueBackground.
   */
  protected WidgetHomeMenu2xQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQueueBackground,
      TextView lblCommunicateService,
      TextView lblQueueNo,
      TextView lblWaiting,
      LinearLayout llBottomLine,
      LinearLayout llNonQueue,
      RelativeLayout rlMonitorQueue,
      TextView tvQueueNo,
      TextView tvServiceLocation,
      TextView tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQueueBackground = imgQueueBackground;
    this.lblCommunicateService = lblCommunicateService;
    this.lblQueueNo = lblQueueNo;
    this.lblWaiting = lblWaiting;
    this.llBottomLine = llBottomLine;
    this.llNonQueue = llNonQueue;
    this.rlMonitorQueue = rlMonitorQueue;
    this.tvQueueNo = tvQueueNo;
    this.tvServiceLocation = tvServiceLocation;
    this.tvWaiting = tvWaiting;
  }

  @NonNull
  public static WidgetHomeMenu2xQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tile is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMenu2xQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMenu2xQueueBinding>inflateInternal(inflater, R.layout.widget_home_menu_2x_queue, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeMenu2xQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that inflating without a parent also gets the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMenu2xQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is attached nowhere.
    return ViewDataBinding.<WidgetHomeMenu2xQueueBinding>inflateInternal(inflater, R.layout.widget_home_menu_2x_queue, null, false, component);
  }

  public static WidgetHomeMenu2xQueueBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMenu2xQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeMenu2xQueueBinding)bind(component, view, R.layout.widget_home_menu_2x_queue);
  }
}
