/*
 * Declares the data-binding view of the check-style survey screen, exposing an included propose
 * section and a RecyclerView of items. The class is abstract; its static factories inflate or bind
 * through ViewDataBinding, which picks the concrete binding for the fragment_check_survey layout.
 * Factories without a component argument pass DataBindingUtil's default component, while the
 * deprecated overloads let a caller supply one.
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

public abstract class FragmentCheckSurveyBinding extends ViewDataBinding {
  /**
   * Binding of the nested included layout, so its own views are reached through this field rather
   * than looked up by id.
   */
  @NonNull
  public final LayoutSurveyProposeBinding includePropose;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Stores the two view references after the superclass records the root and the number of
   * observed local fields.
   */
  protected FragmentCheckSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSurveyProposeBinding includePropose, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePropose = includePropose;
    this.rvItems = rvItems;
  }

  @NonNull
  public static FragmentCheckSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps the result to this binding type; attachToRoot
    // follows the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentCheckSurveyBinding>inflateInternal(inflater, R.layout.fragment_check_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, which is the same as the four-argument form with null root
    // and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSurveyBinding>inflateInternal(inflater, R.layout.fragment_check_survey, null, false, component);
  }

  public static FragmentCheckSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it; the view must come from
    // fragment_check_survey or the lookup does not yield this type.
    return (FragmentCheckSurveyBinding)bind(component, view, R.layout.fragment_check_survey);
  }
}
