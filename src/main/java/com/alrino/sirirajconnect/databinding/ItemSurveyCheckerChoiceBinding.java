/*
 * Declares the typed holder for item_survey_checker_choice under the data binding library rather
 * than plain view binding. It exposes a checkbox, its surrounding layout, an other-text input with
 * its wrapper, and a separator. The class is abstract, and every inflate and bind variant
 * delegates to ViewDataBinding. When no component is given, they pass the default one from
 * DataBindingUtil, and the library returns the binding object for this layout. The protected
 * constructor hands the component, root and local field count to the superclass, then assigns each
 * field once.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrino.sirirajconnect.R;

public abstract class ItemSurveyCheckerChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final TextInputEditText edtOther;

  @NonNull
  public final TextInputLayout layoutOther;

  @NonNull
  public final View separatorView;

  protected ItemSurveyCheckerChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout choiceLayout, TextInputEditText edtOther,
      TextInputLayout layoutOther, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.choiceLayout = choiceLayout;
    this.edtOther = edtOther;
    this.layoutOther = layoutOther;
    this.separatorView = separatorView;
  }

  @NonNull
  public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding built for it; the explicit type argument fixes the return type.
    return ViewDataBinding.<ItemSurveyCheckerChoiceBinding>inflateInternal(inflater, R.layout.item_survey_checker_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this overload inflates detached through the component-taking variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemSurveyCheckerChoiceBinding>inflateInternal(inflater, R.layout.item_survey_checker_choice, null, false, component);
  }

  public static ItemSurveyCheckerChoiceBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the two-argument overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyCheckerChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for this view and layout id, and the cast
    // narrows it to this type; unlike the view-binding classes, this method has no @NonNull
    // annotation on its result.
    return (ItemSurveyCheckerChoiceBinding)bind(component, view, R.layout.item_survey_checker_choice);
  }
}
