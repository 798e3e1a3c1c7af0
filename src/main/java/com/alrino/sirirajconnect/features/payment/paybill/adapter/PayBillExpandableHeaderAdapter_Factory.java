/*
 * Creates PayBillExpandableHeaderAdapter instances from three providers: a Context, a not-found
 * message string and a click callback. get reads each provider once per call, in that order, and
 * passes the values to newInstance. create wraps the providers in a new factory, while newInstance
 * builds an adapter directly from ready values.
 */
package com.alrino.sirirajconnect.features.payment.paybill.adapter;

import android.content.Context;

import com.alrino.sirirajconnect.features.payment.paybill.OnPayBillClick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayBillExpandableHeaderAdapter_Factory implements Factory<PayBillExpandableHeaderAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<String> messageNotFoundProvider;

  private final Provider<OnPayBillClick> onClickProvider;

  public PayBillExpandableHeaderAdapter_Factory(Provider<Context> contextProvider,
      Provider<String> messageNotFoundProvider, Provider<OnPayBillClick> onClickProvider) {
    this.contextProvider = contextProvider;
    this.messageNotFoundProvider = messageNotFoundProvider;
    this.onClickProvider = onClickProvider;
  }

  @Override
  public PayBillExpandableHeaderAdapter get() {
    // Builds a new adapter on every call and caches nothing, so each call may receive different
    // provider values.
    return newInstance(contextProvider.get(), messageNotFoundProvider.get(), onClickProvider.get());
  }

  public static PayBillExpandableHeaderAdapter_Factory create(Provider<Context> contextProvider,
      Provider<String> messageNotFoundProvider, Provider<OnPayBillClick> onClickProvider) {
    return new PayBillExpandableHeaderAdapter_Factory(contextProvider, messageNotFoundProvider, onClickProvider);
  }

  /**
   * Passes its arguments straight to the adapter constructor in the same order, so it can be used
   * without any providers.
   */
  public static PayBillExpandableHeaderAdapter newInstance(Context context,
      String messageNotFound, OnPayBillClick onClick) {
    return new PayBillExpandableHeaderAdapter(context, messageNotFound, onClick);
  }
}
