/*
 * Dagger factory that builds a LoginViewModel from a Context supplied by a Provider. get() asks
 * the provider for a Context on every call, while the static create and newInstance let callers
 * build the factory or the view model directly.
 */
package com.alrino.sirirajconnect.features.auth.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  public LoginViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call returns a new view model.
    return newInstance(contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Context> contextProvider) {
    return new LoginViewModel_Factory(contextProvider);
  }

  public static LoginViewModel newInstance(Context context) {
    return new LoginViewModel(context);
  }
}
