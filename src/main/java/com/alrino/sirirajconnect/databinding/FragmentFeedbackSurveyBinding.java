/*
 * Exposes the title and detail TextViews of the fragment_feedback_survey layout, plus static
 * factories that inflate the layout or attach to an existing view. A subclass assigns both fields
 * once in its constructor after locating the views. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_feedback_survey.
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

/**
 * Data-binding base for fragment_feedback_survey: the title and detail of a question that
 * takes no answer.
 */
public abstract class FragmentFeedbackSurveyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDetail comes before tvTitle, following field-name order. A subclass passing them in layout
   * order would swap the two TextViews without a compile error.
   */
  protected FragmentFeedbackSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The others forward
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @Deprecated
  @NonNull
  public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackSurveyBinding>inflateInternal(inflater, R.layout.fragment_feedback_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackSurveyBinding>inflateInternal(inflater, R.layout.fragment_feedback_survey, null, false, component);
  }

  public static FragmentFeedbackSurveyBinding bind(@NonNull View view) {
    // Returns the binding already tagged on view if one exists, and otherwise creates it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feedback_survey.
    return (FragmentFeedbackSurveyBinding)bind(component, view, R.layout.fragment_feedback_survey);
  }
}
