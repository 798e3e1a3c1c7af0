/*
 * Declares the data-binding view of the emoticon survey screen, with the same two members as the
 * check survey binding: an included propose section and an items RecyclerView. It is abstract, and
 * its factories reach the concrete class through ViewDataBinding using the
 * fragment_emoticon_survey layout id. Overloads without a component use DataBindingUtil's default
 * component, while the deprecated ones accept an explicit one.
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

public abstract class FragmentEmoticonSurveyBinding extends ViewDataBinding {
  /**
   * Nested binding for the included propose layout; its views are reached through it instead of by
   * id here.
   */
  @NonNull
  public final LayoutSurveyProposeBinding includePropose;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * The local field count comes from the concrete subclass and tells the base class how many
   * observed fields to track.
   */
  protected FragmentEmoticonSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSurveyProposeBinding includePropose, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePropose = includePropose;
    this.rvItems = rvItems;
  }

  @NonNull
  public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who never set one get null passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is chosen by the layout id, so the cast to this class holds only for
    // fragment_emoticon_survey.
    return ViewDataBinding.<FragmentEmoticonSurveyBinding>inflateInternal(inflater, R.layout.fragment_emoticon_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attach false, but with an explicit
    // component.
    return ViewDataBinding.<FragmentEmoticonSurveyBinding>inflateInternal(inflater, R.layout.fragment_emoticon_survey, null, false, component);
  }

  public static FragmentEmoticonSurveyBinding bind(@NonNull View view) {
    // Unlike inflate, bind is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmoticonSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_emoticon_survey tree for the cast to hold.
    return (FragmentEmoticonSurveyBinding)bind(component, view, R.layout.fragment_emoticon_survey);
  }
}
