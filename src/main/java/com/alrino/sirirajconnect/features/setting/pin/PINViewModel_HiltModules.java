package com.alrino.sirirajconnect.features.setting.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the modules that register PINViewModel. Its private constructor prevents instances.
 */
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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds PINViewModel into the ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PINViewModel.class)
    public abstract ViewModel binds(PINViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records true under PINViewModel's class key, marking it as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PINViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
