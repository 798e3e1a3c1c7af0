/*
 * Builds SplashViewModel instances for Dagger: get reads a Context from the held provider on each
 * call and passes it to newInstance, so every call returns a new view model.
 */
package com.alrino.sirirajconnect.features.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Supplies the Context lazily; it is read only when get runs.
  private final Provider<Context> contextProvider;

  public SplashViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider) {
    return new SplashViewModel_Factory(contextProvider);
  }

  public static SplashViewModel newInstance(Context context) {
    return new SplashViewModel(context);
  }
}
