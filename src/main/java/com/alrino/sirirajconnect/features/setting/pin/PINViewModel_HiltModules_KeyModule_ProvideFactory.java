/*
 * Wraps PINViewModel_HiltModules.KeyModule.provide as a stateless Dagger factory. create hands out
 * one shared instance, and get returns the constant true from provide.
 */
package com.alrino.sirirajconnect.features.setting.pin;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PINViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PINViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PINViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building INSTANCE until create first reads it, and class
  // initialization ensures it is built only once.
  private static final class InstanceHolder {
    private static final PINViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PINViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
