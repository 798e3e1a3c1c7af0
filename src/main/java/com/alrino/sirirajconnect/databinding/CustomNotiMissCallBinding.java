/*
 * Holds typed references to the id-bearing views of the custom_noti_miss_call layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * its deprecated twin, which calls into ViewDataBinding. A concrete subclass fills the final
 * fields once through the protected constructor, so every reference stays fixed for the life of
 * the binding.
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

public abstract class CustomNotiMissCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Root view of this layout; the subclass takes it from slot 0 of its view array, and the name is
   * the same one the queue and patient bindings use for their roots.
   */
  @NonNull
  public final RelativeLayout customNotiQueue;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout deleteContainer;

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

  /**
   * Views arrive in alphabetical order of field name, not layout order, and a subclass must pass
   * them in exactly this sequence: several share a type (three TextViews, two ConstraintLayouts,
   * two ImageViews), so a swap would still compile but bind the wrong view. _localFieldCount is
   * how many observable fields the binding watches.
   */
  protected CustomNotiMissCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, ConstraintLayout contentContainer, RelativeLayout customNotiQueue,
      ImageView delete, FrameLayout deleteContainer, ConstraintLayout parent, ImageView readIcon,
      SwipeRevealLayout swipeRevealLayout, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contentContainer = contentContainer;
    this.customNotiQueue = customNotiQueue;
    this.delete = delete;
    this.deleteContainer = deleteContainer;
    this.parent = parent;
    this.readIcon = readIcon;
    this.swipeRevealLayout = swipeRevealLayout;
    this.time = time;
    this.title = title;
  }

  /**
   * Passing a parent lets the layout root take that parent's layout params; attachToRoot true also
   * adds it as the parent's child, as with LayoutInflater.
   */
  @NonNull
  public static CustomNotiMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNotiMissCallBinding>inflateInternal(inflater, R.layout.custom_noti_miss_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static CustomNotiMissCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomNotiMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNotiMissCallBinding>inflateInternal(inflater, R.layout.custom_noti_miss_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_noti_miss_call, such as a reused list row, using the
   * default component.
   */
  public static CustomNotiMissCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNotiMissCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomNotiMissCallBinding)bind(component, view, R.layout.custom_noti_miss_call);
  }
}
