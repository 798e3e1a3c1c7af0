/*
 * Supplies HomeViewModel instances to Dagger. Each get() call takes a Context from the stored
 * provider and hands it to newInstance, so every call constructs a fresh view model.
 */
package com.alrino.sirirajconnect.features;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Context> contextProvider;

  public HomeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider) {
    return new HomeViewModel_Factory(contextProvider);
  }

  /**
   * Builds the view model straight from a Context, for callers that already hold one and need no
   * provider.
   */
  public static HomeViewModel newInstance(Context context) {
    return new HomeViewModel(context);
  }
}
