/*
 * Dagger factory for PaymentRepository. get() pulls a Context from the stored provider and hands
 * it to newInstance, which calls the repository constructor. Each get() therefore yields a
 * separate instance.
 */
package com.alrino.sirirajconnect.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<Context> contextProvider;

  public PaymentRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<Context> contextProvider) {
    return new PaymentRepository_Factory(contextProvider);
  }

  public static PaymentRepository newInstance(Context context) {
    return new PaymentRepository(context);
  }
}
