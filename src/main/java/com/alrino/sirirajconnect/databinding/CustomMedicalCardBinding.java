/*
 * Abstract data-binding type for custom_medical_card that exposes sixteen child views as final
 * public fields. A subclass constructor receives the views from data binding and passes them in,
 * and this constructor stores them once. The static inflate overloads send the custom_medical_card
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads send it to
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers then read and change the views directly through the fields.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;

/**
 * Medical-right card of CustomMedicalCard: a short form and a full form.
 * The layout has no variables.
 */
public abstract class CustomMedicalCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView fullAge;

  /**
   * fullContainer and shortContainer are the two LinearLayouts among the fields; the other
   * fourteen are TextViews.
   */
  @NonNull
  public final LinearLayout fullContainer;

  @NonNull
  public final TextView fullDateOfBirth;

  @NonNull
  public final TextView fullExpireDate;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView fullSex;

  @NonNull
  public final TextView fullTitle;

  @NonNull
  public final TextView hn;

  @NonNull
  public final TextView idCardOrPassport;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seeDetail;

  @NonNull
  public final LinearLayout shortContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usedDate;

  /**
   * The parameters follow the alphabetical order of the fields, and twelve of them in a row are
   * TextViews, so swapping two of those when passing them positionally would compile and wire the
   * wrong views.
   */
  protected CustomMedicalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expireDate,
      TextView fullAge,
      LinearLayout fullContainer,
      TextView fullDateOfBirth,
      TextView fullExpireDate,
      TextView fullName,
      TextView fullSex,
      TextView fullTitle,
      TextView hn,
      TextView idCardOrPassport,
      TextView location,
      TextView name,
      TextView seeDetail,
      LinearLayout shortContainer,
      TextView title,
      TextView usedDate) {
    // The base constructor runs before any field is set, so the view fields are not yet assigned
    // while ViewDataBinding initializes.
    super(_bindingComponent, _root, _localFieldCount);
    this.expireDate = expireDate;
    this.fullAge = fullAge;
    this.fullContainer = fullContainer;
    this.fullDateOfBirth = fullDateOfBirth;
    this.fullExpireDate = fullExpireDate;
    this.fullName = fullName;
    this.fullSex = fullSex;
    this.fullTitle = fullTitle;
    this.hn = hn;
    this.idCardOrPassport = idCardOrPassport;
    this.location = location;
    this.name = name;
    this.seeDetail = seeDetail;
    this.shortContainer = shortContainer;
    this.title = title;
    this.usedDate = usedDate;
  }

  @NonNull
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the card to root, so root has to be non-null
    // then.
    return ViewDataBinding.<CustomMedicalCardBinding>inflateInternal(inflater, R.layout.custom_medical_card, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the detached two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card's layout params are not resolved against a container.
    return ViewDataBinding.<CustomMedicalCardBinding>inflateInternal(inflater, R.layout.custom_medical_card, null, false, component);
  }

  public static CustomMedicalCardBinding bind(@NonNull View view) {
    // Wraps a card that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMedicalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding is of this type; otherwise it throws
    // ClassCastException.
    return (CustomMedicalCardBinding)bind(component, view, R.layout.custom_medical_card);
  }
}
