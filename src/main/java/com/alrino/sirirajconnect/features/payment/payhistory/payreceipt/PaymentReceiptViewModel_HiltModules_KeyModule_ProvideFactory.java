/*
 * Exposes KeyModule.provide as a stateless Dagger factory for the Boolean key-set entry. create
 * returns one shared instance, which InstanceHolder builds on first use. get returns the constant
 * true from provide.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.payreceipt;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentReceiptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
