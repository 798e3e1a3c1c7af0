/*
 * Builds PaymentViewModel instances for Dagger. get asks the stored provider for a Context on
 * every call and passes it to newInstance.
 */
package com.alrino.sirirajconnect.features.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Context> contextProvider;

  public PaymentViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentViewModel get() {
    // A new view model is made each time get runs; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Context> contextProvider) {
    return new PaymentViewModel_Factory(contextProvider);
  }

  public static PaymentViewModel newInstance(Context context) {
    return new PaymentViewModel(context);
  }
}
