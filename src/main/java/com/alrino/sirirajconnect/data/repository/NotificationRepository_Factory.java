/*
 * Dagger factory for NotificationRepository. It keeps a Context provider and calls newInstance
 * with that provider's value to construct a repository.
 */
package com.alrino.sirirajconnect.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<Context> contextProvider;

  public NotificationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationRepository get() {
    // The Context is fetched on each call rather than at construction, so the provider is not used
    // until a repository is requested.
    return newInstance(contextProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Context> contextProvider) {
    return new NotificationRepository_Factory(contextProvider);
  }

  public static NotificationRepository newInstance(Context context) {
    return new NotificationRepository(context);
  }
}
