/*
 * Registers PINViewModel with Hilt in two modules. BindsModule, in ViewModelComponent, binds the
 * concrete view model into the ViewModel map under its class key, and the view model is created
 * from that map when requested. KeyModule, in ActivityRetainedComponent, adds the same class key
 * with the constant true to the key set that lists the available view models.
 */
package com.alrino.sirirajconnect.features.setting.pin;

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
public final class PINViewModel_HiltModules {
  private PINViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This only maps the type, so Dagger must be able to construct PINViewModel itself for the
     * binding to resolve.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PINViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PINViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PINViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
