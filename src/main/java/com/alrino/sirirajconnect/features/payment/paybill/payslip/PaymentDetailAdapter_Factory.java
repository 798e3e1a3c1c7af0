/*
 * Builds PaymentDetailAdapter instances for Dagger: get pulls a Context from the stored provider
 * and hands it to newInstance, which calls the adapter's constructor.
 */
package com.alrino.sirirajconnect.features.payment.paybill.payslip;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentDetailAdapter_Factory implements Factory<PaymentDetailAdapter> {
  // Kept as a provider so the Context is resolved on each get call, not once when the factory is
  // created.
  private final Provider<Context> contextProvider;

  public PaymentDetailAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDetailAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentDetailAdapter_Factory create(Provider<Context> contextProvider) {
    return new PaymentDetailAdapter_Factory(contextProvider);
  }

  public static PaymentDetailAdapter newInstance(Context context) {
    return new PaymentDetailAdapter(context);
  }
}
