/*
 * Callback telling the caller whether a receipt image failed to load or loaded successfully.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.payreceipt;

public interface PayReceiptOnClick {
    void loadImageFail();

    void loadImageSuccess();

}
