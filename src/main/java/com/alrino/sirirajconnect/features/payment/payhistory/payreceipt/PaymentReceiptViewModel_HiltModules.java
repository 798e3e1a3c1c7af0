/*
 * Registers PaymentReceiptViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the map of ViewModel
 * bindings under its class key, so it can be created on request. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key with the value true to the key set that marks
 * which view models exist.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.payreceipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PaymentReceiptViewModel_HiltModules {
  // The outer class only groups the two nested modules, and its private constructor prevents
  // instances.
  private PaymentReceiptViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentReceiptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentReceiptViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentReceiptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
