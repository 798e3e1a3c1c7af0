/*
 * Supplies PaymentReceiptViewModel instances to Dagger: get reads a Context from the stored
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.payreceipt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentReceiptViewModel_Factory implements Factory<PaymentReceiptViewModel> {
  // Kept as a provider so the Context is looked up on each get call rather than once.
  private final Provider<Context> contextProvider;

  public PaymentReceiptViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentReceiptViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentReceiptViewModel_Factory create(Provider<Context> contextProvider) {
    return new PaymentReceiptViewModel_Factory(contextProvider);
  }

  public static PaymentReceiptViewModel newInstance(Context context) {
    return new PaymentReceiptViewModel(context);
  }
}
