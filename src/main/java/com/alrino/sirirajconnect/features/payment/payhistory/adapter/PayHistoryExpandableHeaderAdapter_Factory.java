/*
 * Creates PayHistoryExpandableHeaderAdapter objects for Dagger from two providers, one for a
 * Context and one for an OnPayHistoryListener. create wraps the two providers in a new factory.
 * Each get call resolves both of them and passes the values to newInstance, the single place that
 * calls the constructor.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayHistoryExpandableHeaderAdapter_Factory implements Factory<PayHistoryExpandableHeaderAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<OnPayHistoryListener> listenerProvider;

  public PayHistoryExpandableHeaderAdapter_Factory(Provider<Context> contextProvider,
      Provider<OnPayHistoryListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PayHistoryExpandableHeaderAdapter get() {
    // The Context is resolved before the listener, which matches the constructor's argument order.
    return newInstance(contextProvider.get(), listenerProvider.get());
  }

  public static PayHistoryExpandableHeaderAdapter_Factory create(
      Provider<Context> contextProvider, Provider<OnPayHistoryListener> listenerProvider) {
    return new PayHistoryExpandableHeaderAdapter_Factory(contextProvider, listenerProvider);
  }

  public static PayHistoryExpandableHeaderAdapter newInstance(Context context,
      OnPayHistoryListener listener) {
    return new PayHistoryExpandableHeaderAdapter(context, listener);
  }
}
