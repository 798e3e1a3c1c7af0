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
 * Typed references to the views of layout dialog_image_target: the gallery, camera and cancel choices of the attach-image sheet.
 */
public abstract class DialogImageTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  /**
   * The view parameters follow the field names in alphabetical order, not the layout order.
   */
  protected DialogImageTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCamera, TextView tvCancel, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageTargetBinding>inflateInternal(inflater, R.layout.dialog_image_target, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageTargetBinding>inflateInternal(inflater, R.layout.dialog_image_target, null, false, component);
  }

  /**
   * The view must be the root of a dialog_image_target layout. A binding already tagged on the view is reused.
   */
  public static DialogImageTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageTargetBinding)bind(component, view, R.layout.dialog_image_target);
  }
}
