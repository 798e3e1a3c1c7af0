/*
 * Shows payment bills as an expandable list fed by the activity-scoped PaymentViewModel. Once the
 * view exists, it logs the screen to analytics and observes paymentBills. Each emission builds a
 * new adapter from the non-null headers. Taps that open payment detail go back to the view model,
 * and a bill warning opens an alert dialog.
 */
package com.alrino.sirirajconnect.features.payment.paybill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.databinding.FragmentPayBillBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.paybill.adapter.PayBillExpandableHeaderAdapter
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert

class PayBillFragment : BaseFragment() {

    /**
     * Inflated on first access and kept, so onCreateView returns the same root every time.
     */
    private val binding by lazy { FragmentPayBillBinding.inflate(layoutInflater) }
    /**
     * Activity scope shares bill data and navigation with the host activity and any other fragment
     * using PaymentViewModel.
     */
    private val viewModel: PaymentViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.PAYMENT_BILL)
        observeUI()
    }

    private fun observeUI() {
        viewModel.paymentBills.observe(viewLifecycleOwner) { bills ->
            bills?.let {
                // A null list is ignored and the current adapter stays. Null headers are dropped,
                // so [h1, null, h2] becomes [h1, h2].
                setAdapter(ArrayList(it.filterNotNull()))
            }
        }
    }

    private fun setAdapter(paymentBills: ArrayList<PayBillHeaderData>) {
        // tempPaymentNotFound is read only once here, so a later change reaches the adapter only
        // when the next bill list is emitted.
        val adapter = PayBillExpandableHeaderAdapter(requireContext(), viewModel.tempPaymentNotFound.value, object : OnPayBillClick {
            override fun toPaymentDetail(header: PayBillHeaderData, item: PayBillInnerData) {
                // Only the header's type and paymentData are passed on; the tapped inner item is
                // not used.
                viewModel.toPaymentDetail(header.type, header.paymentData)
            }

            override fun warningBill(item: PayBillInnerData) {
                alertBill()
            }

            override fun toViewReceipt(header: PayBillHeaderData, item: PayBillInnerData) {
            }
        })
        // A new layout manager and adapter replace the old ones on each emission.
        binding.rvPayBill.layoutManager = LinearLayoutManager(context)
        binding.rvPayBill.adapter = adapter
        adapter.setData(paymentBills)
    }

    private fun alertBill() {
        // The dialog text is looked up in MessageUiManager by a numeric message id, not taken from
        // string resources.
        val messageUi = MessageUiManager.with(requireContext()).getMessageUi(1103002)
        val scbAlert = ScbAlert(requireContext(), R.color.payment_bg)
        scbAlert.alertWithMessageDialog(messageUi, getString(R.string.ok))
        scbAlert.setOnOkClickListener {
        }
    }
}
