/*
 * Dagger factory for SystemRepository. It stores a Context provider; get() resolves the provider
 * and passes the Context to newInstance, and create builds the factory around a given provider.
 */
package com.alrino.sirirajconnect.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final Provider<Context> contextProvider;

  public SystemRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SystemRepository_Factory create(Provider<Context> contextProvider) {
    return new SystemRepository_Factory(contextProvider);
  }

  public static SystemRepository newInstance(Context context) {
    return new SystemRepository(context);
  }
}
