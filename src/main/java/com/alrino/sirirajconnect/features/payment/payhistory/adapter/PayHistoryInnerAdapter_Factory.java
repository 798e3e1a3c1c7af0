/*
 * Creates PayHistoryInnerAdapter objects for Dagger from four providers: a Context, a
 * PaymentHistoryList entry, its list of InnerPaymentHistoryList items and an OnPayHistoryListener.
 * The factory stores the providers rather than their values, so each get call resolves all four
 * afresh. It then passes them to newInstance in the order the constructor expects.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.adapter;

import android.content.Context;

import com.alrino.sirirajconnect.features.payment.dao.InnerPaymentHistoryList;
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryList;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayHistoryInnerAdapter_Factory implements Factory<PayHistoryInnerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentHistoryList> paymentHistoryProvider;

  // Provides the whole item list, which get passes to the adapter as the provider returns it.
  private final Provider<List<InnerPaymentHistoryList>> itemsProvider;

  private final Provider<OnPayHistoryListener> listenerProvider;

  public PayHistoryInnerAdapter_Factory(Provider<Context> contextProvider,
      Provider<PaymentHistoryList> paymentHistoryProvider,
      Provider<List<InnerPaymentHistoryList>> itemsProvider,
      Provider<OnPayHistoryListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.paymentHistoryProvider = paymentHistoryProvider;
    this.itemsProvider = itemsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PayHistoryInnerAdapter get() {
    return newInstance(contextProvider.get(), paymentHistoryProvider.get(), itemsProvider.get(), listenerProvider.get());
  }

  public static PayHistoryInnerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PaymentHistoryList> paymentHistoryProvider,
      Provider<List<InnerPaymentHistoryList>> itemsProvider,
      Provider<OnPayHistoryListener> listenerProvider) {
    return new PayHistoryInnerAdapter_Factory(contextProvider, paymentHistoryProvider, itemsProvider, listenerProvider);
  }

  // Builds the adapter from values that are already resolved, without going through the providers;
  // get calls it so construction happens in one place.
  public static PayHistoryInnerAdapter newInstance(Context context,
      PaymentHistoryList paymentHistory, List<InnerPaymentHistoryList> items,
      OnPayHistoryListener listener) {
    return new PayHistoryInnerAdapter(context, paymentHistory, items, listener);
  }
}
