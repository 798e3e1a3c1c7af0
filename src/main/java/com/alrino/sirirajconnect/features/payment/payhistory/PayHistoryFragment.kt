/*
 * Fragment for the payment history tab. It observes the shared view model's paymentHistory
 * LiveData and starts the fetch. Each emission either fills a RecyclerView through
 * PayHistoryExpandableHeaderAdapter or shows a no-data message. The adapter reports rows that need
 * a warning back through OnPayHistoryListener, and the fragment answers with a dialog.
 */
package com.alrino.sirirajconnect.features.payment.payhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.databinding.FragmentPayHistoryBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.dao.InnerPaymentHistoryList
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryList
import com.alrino.sirirajconnect.features.payment.payhistory.adapter.OnPayHistoryListener
import com.alrino.sirirajconnect.features.payment.payhistory.adapter.PayHistoryExpandableHeaderAdapter
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert

/**
 * The history tab of the payment screen: payment/getPaymentHistory grouped by paid date, without
 * today's payments, which the bill tab shows. The view model is the activity's, shared with
 * PaymentFragment, which shows the loading and error states.
 */
class PayHistoryFragment : BaseFragment() {

    /**
     * Inflated once, on first use, and kept for the fragment's life, so onCreateView hands back
     * the same view each time.
     */
    private val binding by lazy { FragmentPayHistoryBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this fragment reads the same paymentHistory LiveData as the other
     * fragments of the activity.
     */
    private val viewModel: PaymentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.PAYMENT_HISTORY)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and each new
        // emission rebuilds the list from scratch.
        viewModel.paymentHistory.observe(viewLifecycleOwner) { history ->
            setAdapter(history)
        }
        // Called after the observer is attached; every time the view is created, a new fetch is
        // started.
        viewModel.getPaymentHistory()
    }

    private fun setAdapter(history: ArrayList<PaymentHistoryList>?) {
        // A null list and an empty list are handled the same: the RecyclerView is hidden and text
        // 1130043 from MessageUiManager is shown in its place.
        if (history.isNullOrEmpty()) {
            binding.rvPayHistory.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = MessageUiManager.with(requireContext()).getMessageUi(1130043)
            return
        }
        // A new adapter on each emission; together with setData clearing the folded set, every
        // header opens unfolded after a refresh.
        val adapter = PayHistoryExpandableHeaderAdapter(requireContext(), object : OnPayHistoryListener {
            override fun warningBill(item: InnerPaymentHistoryList) {
                // The row passed in is not used: every warned row gets the same dialog.
                alertBill()
            }
        })
        binding.rvPayHistory.layoutManager = LinearLayoutManager(context)
        binding.rvPayHistory.adapter = adapter
        // Data is set after the adapter is attached, so notifyDataSetChanged inside setData
        // redraws the attached list.
        adapter.setData(history)
        binding.tvNoData.visibility = View.GONE
        binding.rvPayHistory.visibility = View.VISIBLE
    }

    private fun alertBill() {
        // Message 1103002 from MessageUiManager, shown in a ScbAlert built with the payment_bg
        // color and a single OK button.
        val messageUi = MessageUiManager.with(requireContext()).getMessageUi(1103002)
        ScbAlert(requireContext(), R.color.payment_bg).alertWithMessageDialog(messageUi, getString(R.string.ok))
    }
}
