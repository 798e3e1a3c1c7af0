/*
 * Creates PayBillInnerAdapter instances from four providers: a Context, one header data item, a
 * list of inner data items and a click callback. get reads each provider in that order and hands
 * the values to newInstance, which calls the adapter constructor. create builds a factory around
 * the given providers.
 */
package com.alrino.sirirajconnect.features.payment.paybill.adapter;

import android.content.Context;

import com.alrino.sirirajconnect.features.payment.paybill.OnPayBillClick;
import com.alrino.sirirajconnect.features.payment.paybill.PayBillHeaderData;
import com.alrino.sirirajconnect.features.payment.paybill.PayBillInnerData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PayBillInnerAdapter_Factory implements Factory<PayBillInnerAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the single header that the child rows below belong to.
   */
  private final Provider<PayBillHeaderData> headerProvider;

  /**
   * Supplies the whole list of child rows for that header in one value.
   */
  private final Provider<List<PayBillInnerData>> childProvider;

  private final Provider<OnPayBillClick> onClickProvider;

  public PayBillInnerAdapter_Factory(Provider<Context> contextProvider,
      Provider<PayBillHeaderData> headerProvider,
      Provider<List<PayBillInnerData>> childProvider,
      Provider<OnPayBillClick> onClickProvider) {
    this.contextProvider = contextProvider;
    this.headerProvider = headerProvider;
    this.childProvider = childProvider;
    this.onClickProvider = onClickProvider;
  }

  @Override
  public PayBillInnerAdapter get() {
    // Each call builds a fresh adapter from fresh provider values; nothing is held between calls.
    return newInstance(contextProvider.get(), headerProvider.get(), childProvider.get(), onClickProvider.get());
  }

  public static PayBillInnerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PayBillHeaderData> headerProvider,
      Provider<List<PayBillInnerData>> childProvider,
      Provider<OnPayBillClick> onClickProvider) {
    return new PayBillInnerAdapter_Factory(contextProvider, headerProvider, childProvider, onClickProvider);
  }

  /**
   * Lets callers build an adapter directly from a header, its child list and a click callback,
   * without going through providers.
   */
  public static PayBillInnerAdapter newInstance(Context context, PayBillHeaderData header,
      List<PayBillInnerData> child, OnPayBillClick onClick) {
    return new PayBillInnerAdapter(context, header, child, onClick);
  }
}
