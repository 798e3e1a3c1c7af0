/*
 * Provides the two ViewPager2 pages of the payment screen: bills to pay at position 0 and payment
 * history at position 1.
 */
package com.alrino.sirirajconnect.features.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alrino.sirirajconnect.features.payment.paybill.PayBillFragment
import com.alrino.sirirajconnect.features.payment.payhistory.PayHistoryFragment

class PaymentTabAdapter(
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2
    /**
     * Any position outside 0..1 throws, so getItemCount and this mapping must change together.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PayBillFragment()
        1 -> PayHistoryFragment()
        else -> throw IllegalArgumentException("Invalid position")
    }
}
