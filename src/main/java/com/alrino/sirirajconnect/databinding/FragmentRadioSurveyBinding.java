/*
 * Abstract data-binding type for fragment_radio_survey, holding the nested
 * LayoutSurveyProposeBinding and the rv_items RecyclerView. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the fragment_radio_survey layout id, and those
 * return a concrete subclass for that id. Subclasses pass the views to the protected constructor,
 * which stores them after the base class records the root and field count.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.databinding.LayoutSurveyProposeBinding;

/**
 * Data-binding base for fragment_radio_survey. includePropose is a nested binding, not a plain
 * view.
 */
public abstract class FragmentRadioSurveyBinding extends ViewDataBinding {
  /**
   * The binding of an included layout; its views are reached through it, not as fields of this
   * class.
   */
  @NonNull
  public final LayoutSurveyProposeBinding includePropose;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the Impl passes
   * 1, for the include.
   */
  protected FragmentRadioSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSurveyProposeBinding includePropose, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePropose = includePropose;
    this.rvItems = rvItems;
  }

  @NonNull
  public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The others forward
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @Deprecated
  @NonNull
  public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_radio_survey with the given parent and attach flag and returns the binding
    // as this type.
    return ViewDataBinding.<FragmentRadioSurveyBinding>inflateInternal(inflater, R.layout.fragment_radio_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached.
    return ViewDataBinding.<FragmentRadioSurveyBinding>inflateInternal(inflater, R.layout.fragment_radio_survey, null, false, component);
  }

  public static FragmentRadioSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_radio_survey.
    return (FragmentRadioSurveyBinding)bind(component, view, R.layout.fragment_radio_survey);
  }
}
