/*
 * Dagger factory for ServiceRepository. It holds a Context provider, and each get() calls
 * newInstance with the provider's current value, so every call constructs another repository.
 */
package com.alrino.sirirajconnect.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<Context> contextProvider;

  public ServiceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceRepository_Factory create(Provider<Context> contextProvider) {
    return new ServiceRepository_Factory(contextProvider);
  }

  public static ServiceRepository newInstance(Context context) {
    return new ServiceRepository(context);
  }
}
