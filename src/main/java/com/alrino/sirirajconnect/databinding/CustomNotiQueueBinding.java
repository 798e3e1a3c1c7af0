/*
 * Holds typed references to the eighteen id-bearing views of the custom_noti_queue layout and
 * offers static factories that inflate that layout or wrap a view already inflated from it. Beyond
 * the shared row views (swipe container, delete area, read icon, title, body, time) it exposes
 * location views and three value-and-label TextView pairs for your, current and waiting queue.
 * Factories without a component argument fetch DataBindingUtil's default component and forward to
 * deprecated twins that call into ViewDataBinding. A subclass assigns every final field once
 * through the protected constructor.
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

public abstract class CustomNotiQueueBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Each queue value has its own label view, so the value and its caption can be set or hidden
   * separately.
   */
  @NonNull
  public final TextView currentQueue;

  @NonNull
  public final TextView currentQueueLabel;

  /**
   * Root view of this layout; the missed-call and patient bindings use the same field name for
   * their roots.
   */
  @NonNull
  public final RelativeLayout customNotiQueue;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final TextView location;

  /**
   * ImageView paired with the location TextView.
   */
  @NonNull
  public final ImageView locationQueueImageView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitingQueue;

  @NonNull
  public final TextView waitingQueueLabel;

  @NonNull
  public final TextView yourQueue;

  @NonNull
  public final TextView yourQueueLabel;

  /**
   * Eighteen views arrive in alphabetical order of field name, not layout order: ten TextViews,
   * three ImageViews and two ConstraintLayouts share types, so a subclass that swaps two arguments
   * still compiles but binds, say, waitingQueue to the yourQueue view. Keep this order when adding
   * or removing a view. _localFieldCount is the number of observable fields the binding watches.
   */
  protected CustomNotiQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, ConstraintLayout contentContainer, TextView currentQueue,
      TextView currentQueueLabel, RelativeLayout customNotiQueue, ImageView delete,
      FrameLayout deleteContainer, TextView location, ImageView locationQueueImageView,
      ConstraintLayout parent, ImageView readIcon, SwipeRevealLayout swipeRevealLayout,
      TextView time, TextView title, TextView waitingQueue, TextView waitingQueueLabel,
      TextView yourQueue, TextView yourQueueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contentContainer = contentContainer;
    this.currentQueue = currentQueue;
    this.currentQueueLabel = currentQueueLabel;
    this.customNotiQueue = customNotiQueue;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.location = location;
    this.locationQueueImageView = locationQueueImageView;
    this.parent = parent;
    this.readIcon = readIcon;
    this.swipeRevealLayout = swipeRevealLayout;
    this.time = time;
    this.title = title;
    this.waitingQueue = waitingQueue;
    this.waitingQueueLabel = waitingQueueLabel;
    this.yourQueue = yourQueue;
    this.yourQueueLabel = yourQueueLabel;
  }

  /**
   * A non-null parent gives the layout root its layout params; attachToRoot true also adds the
   * root to that parent, as with LayoutInflater.
   */
  @NonNull
  public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotiQueueBinding>inflateInternal(inflater, R.layout.custom_noti_queue, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller must place the returned root view in a
   * container itself.
   */
  @NonNull
  public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNotiQueueBinding>inflateInternal(inflater, R.layout.custom_noti_queue, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_noti_queue, such as a recycled list row, using the
   * default component.
   */
  public static CustomNotiQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind, which looks the binding up by layout id; the
   * component may be null.
   */
  @Deprecated
  public static CustomNotiQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomNotiQueueBinding)bind(component, view, R.layout.custom_noti_queue);
  }
}
