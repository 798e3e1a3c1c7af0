/*
 * Dagger factory that builds a LoginRepository from an injected Context provider. Each get() call
 * asks the provider for a Context and passes it to newInstance, which returns a new repository.
 * create wraps a provider in a factory.
 */
package com.alrino.sirirajconnect.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Context> contextProvider;

  public LoginRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LoginRepository_Factory create(Provider<Context> contextProvider) {
    return new LoginRepository_Factory(contextProvider);
  }

  public static LoginRepository newInstance(Context context) {
    return new LoginRepository(context);
  }
}
