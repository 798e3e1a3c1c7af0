/*
 * Declares the abstract data-binding class for layout_survey_propose, which exposes two TextViews,
 * tvNumber and tvPropose. Concrete instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the subclass for the given layout ID. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which take the
 * component as an Object.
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

public abstract class LayoutSurveyProposeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPropose;

  /**
   * Subclasses pass the component, the root view and the count of local fields to ViewDataBinding,
   * then the two text views.
   */
  protected LayoutSurveyProposeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvNumber, @NonNull TextView tvPropose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvPropose = tvPropose;
  }

  @NonNull
  public static LayoutSurveyProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes alongside it, this leaves attaching to root to
    // inflateInternal rather than doing it by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutSurveyProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type to this binding class, so callers need no
    // cast.
    return ViewDataBinding.<LayoutSurveyProposeBinding>inflateInternal(inflater, R.layout.layout_survey_propose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSurveyProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutSurveyProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached with no parent, so its root receives no layout params from a
    // parent.
    return ViewDataBinding.<LayoutSurveyProposeBinding>inflateInternal(inflater, R.layout.layout_survey_propose, null, false, component);
  }

  @NonNull
  public static LayoutSurveyProposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSurveyProposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's static bind with the layout ID, so the matching subclass is
    // built for the view, and the cast narrows the result to this class.
    return (LayoutSurveyProposeBinding)bind(component, view, R.layout.layout_survey_propose);
  }
}
