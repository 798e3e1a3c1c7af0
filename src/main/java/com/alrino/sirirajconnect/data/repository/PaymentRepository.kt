/*
 * Forwards payment calls to the injected service and returns each retrofit Response exactly as
 * received. No method checks the status code, unwraps the body or catches exceptions, so callers
 * must handle failed responses and network errors themselves. The only state is the service
 * reference, and these methods impose no call order.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.common.service.ApiMVVMService
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentQR
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentReceipt
import com.alrino.sirirajconnect.features.payment.body.BodyGetUnPaidDetail
import com.alrino.sirirajconnect.features.payment.body.BodySetPayment
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import com.alrino.sirirajconnect.features.payment.dao.DAOPayMethod
import com.alrino.sirirajconnect.features.payment.dao.PaymentReceiptResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentTerminateRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentUnpaidResponse
import com.alrino.sirirajconnect.features.payment.dao.RecheckInvoiceRequest
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body.BodyGetPaymentVerify
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao.DAOGetPaymentVerify
import retrofit2.Response

/**
 * The service is a public constructor property, so callers can also reach it directly and bypass
 * these methods.
 */
class PaymentRepository(val retrofitService: ApiMVVMService) {
    suspend fun getPaymentMethod(): Response<DAOPayMethod> {
        return retrofitService.getPaymentMethod()
    }


    /**
     * It shares its request body and response types with the banking-app variant below; only the
     * service method it calls differs.
     */
    suspend fun getPaymentQR(qr: BodyGetPaymentQR): Response<DAOGetPaymentQR>{
        return retrofitService.getPaymentQR(qr)
    }
    /**
     * Goes through the service's own method for the banking-app flow.
     */
    suspend fun getPaymentQRForSCBEasy(qr: BodyGetPaymentQR) : Response<DAOGetPaymentQR>{
        return retrofitService.getPaymentQRForSCBEasy(qr)
    }

    suspend fun getPaymentReceipt(receipt: BodyGetPaymentReceipt): Response<PaymentReceiptResponse>{
        return retrofitService.getPaymentReceipt(receipt)
    }

    suspend fun getPaymentUnpaidDetail(detail: BodyGetUnPaidDetail): Response<PaymentUnpaidResponse>
    {
        return retrofitService.getPaymentUnpaidDetail(detail)
    }

    suspend fun getPaymentVerify(verify: BodyGetPaymentVerify): Response<DAOGetPaymentVerify> {
        return retrofitService.getPaymentVerify(verify)
    }

    /**
     * The expression body here and in setTerminate behaves the same as the block-bodied forwarding
     * methods.
     */
    suspend fun recheckInvoice(request: RecheckInvoiceRequest): Response<BasicResponse> =
        retrofitService.recheckInvoice(request)


    /**
     * Like recheckInvoice and setTerminate, it returns the generic BasicResponse rather than a
     * payment-specific response type.
     */
    suspend fun setPayment(payment: BodySetPayment): Response<BasicResponse>
    {
        return retrofitService.setPayment(payment)
    }

    suspend fun setTerminate(request: PaymentTerminateRequest): Response<BasicResponse> =
        retrofitService.setTerminate(request)

}
