/*
 * Abstract data-binding class for a survey question answered either by free text or by a dropdown.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_short_input_survey. The data-binding runtime then builds
 * FragmentShortInputSurveyBindingImpl, which maps the tagged views into slots and hands them to
 * the protected constructor. The fields are final, so one instance stays tied to one inflated view
 * tree.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.databinding.LayoutSurveyProposeBinding;
import com.alrino.sirirajconnect.view.TextInputView;

/**
 * Data-binding base for fragment_short_input_survey: a text answer (edtText) or a dropdown
 * (spnItems, with the choice shown in edtDropdownResult). includePropose is a nested binding.
 */
public abstract class FragmentShortInputSurveyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final TextInputView edtDropdownResult;

  @NonNull
  public final TextInputView edtText;

  /**
   * This is a binding, not a View: its views belong to the included layout_survey_propose. The
   * Impl registers it with setContainedBinding and forwards invalidateAll and setLifecycleOwner to
   * it.
   */
  @NonNull
  public final LayoutSurveyProposeBinding includePropose;

  @NonNull
  public final Spinner spnItems;

  /**
   * _localFieldCount is how many observable fields the runtime tracks. The Impl passes 1, for
   * includePropose, whose changes arrive in onFieldChange as local field 0.
   */
  protected FragmentShortInputSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dropdownLayout, TextInputView edtDropdownResult, TextInputView edtText, LayoutSurveyProposeBinding includePropose, Spinner spnItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownLayout = dropdownLayout;
    this.edtDropdownResult = edtDropdownResult;
    this.edtText = edtText;
    this.includePropose = includePropose;
    this.spnItems = spnItems;
  }

  @NonNull
  public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The others forward
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @Deprecated
  @NonNull
  public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentShortInputSurveyBinding>inflateInternal(inflater, R.layout.fragment_short_input_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the inflated root is detached and its XML layout params have no
    // container to resolve against.
    return ViewDataBinding.<FragmentShortInputSurveyBinding>inflateInternal(inflater, R.layout.fragment_short_input_survey, null, false, component);
  }

  public static FragmentShortInputSurveyBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout by other means, as long as it came from
    // fragment_short_input_survey.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortInputSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_short_input_survey.
    return (FragmentShortInputSurveyBinding)bind(component, view, R.layout.fragment_short_input_survey);
  }
}
