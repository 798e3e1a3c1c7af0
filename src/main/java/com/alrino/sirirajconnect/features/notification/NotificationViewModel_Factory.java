/*
 * Dagger factory that creates NotificationViewModel instances from a Context Provider. get() asks
 * the provider for a Context on every call, while the static create and newInstance build the
 * factory or the view model without going through an instance.
 */
package com.alrino.sirirajconnect.features.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<Context> contextProvider;

  public NotificationViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call returns a new view model.
    return newInstance(contextProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Context> contextProvider) {
    return new NotificationViewModel_Factory(contextProvider);
  }

  public static NotificationViewModel newInstance(Context context) {
    return new NotificationViewModel(context);
  }
}
