/*
 * Declares the typed view fields for the item_survey_radio_choice layout on top of the data
 * binding library's ViewDataBinding. The static inflate and bind methods never call the
 * constructor themselves. They hand the layout id and a binding component to ViewDataBinding,
 * which produces the concrete binding and passes the views in through the protected constructor.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent(). Every call
 * path therefore ends in inflateInternal or in bind(component, view, layoutId).
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

public abstract class ItemSurveyRadioChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final TextInputEditText edtOther;

  @NonNull
  public final ImageView imgRDO;

  @NonNull
  public final TextInputLayout layoutOther;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvRDO;

  /**
   * Subclasses pass views they have already found. _localFieldCount is the number of observable
   * fields the subclass tracks, and the Impl passes 0.
   */
  protected ItemSurveyRadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout choiceLayout, TextInputEditText edtOther, ImageView imgRDO,
      TextInputLayout layoutOther, LinearLayout llSelection, View separatorView, TextView tvRDO) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceLayout = choiceLayout;
    this.edtOther = edtOther;
    this.imgRDO = imgRDO;
    this.layoutOther = layoutOther;
    this.llSelection = llSelection;
    this.separatorView = separatorView;
    this.tvRDO = tvRDO;
  }

  @NonNull
  public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload, so only one method calls inflateInternal when a
    // parent is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, the attach flag goes to the library as is
    // instead of being handled with addView.
    return ViewDataBinding.<ItemSurveyRadioChoiceBinding>inflateInternal(inflater, R.layout.item_survey_radio_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with no parent and attaching off.
    return ViewDataBinding.<ItemSurveyRadioChoiceBinding>inflateInternal(inflater, R.layout.item_survey_radio_choice, null, false, component);
  }

  public static ItemSurveyRadioChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSurveyRadioChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving this layout id to an ItemSurveyRadioChoiceBinding
    // instance; a view from another layout would not produce one.
    return (ItemSurveyRadioChoiceBinding)bind(component, view, R.layout.item_survey_radio_choice);
  }
}
