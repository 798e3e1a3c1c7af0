/*
 * Hosts a payment screen. onCreate sets the inflated layout as content and applies screen
 * adjustments to its main view. It then places a PaymentFragment in frmMain and makes the back
 * button close the activity. initValue has to run after setContentView, because frmMain only
 * exists in the inflated layout.
 */
package com.alrino.sirirajconnect.features.payment

import android.os.Bundle
import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.ActivityPaymentBinding
import com.alrino.sirirajconnect.features.menu.PaymentFragment
import com.alrino.sirirajconnect.util.ViewUtils

class PaymentActivity : BaseActivity() {

    private val binding by lazy { ActivityPaymentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val main = binding.main
        ViewUtils.applyScreen(main, this)

        initValue()
        initEvent()
    }

    fun initValue() {
        // On recreation the system restores the earlier fragment into frmMain, so this guard keeps
        // a second copy from being stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.frmMain) != null) return
        val transaction = supportFragmentManager.beginTransaction()

        // The fragment is added only when frmMain holds none yet. commitAllowingStateLoss does not throw if the
        // state was already saved.
        val paymentFragment = PaymentFragment(false)
        transaction.add(R.id.frmMain, paymentFragment)

        transaction.commitAllowingStateLoss()

    }

    fun initEvent() {
        binding.back.setOnClickListener {
            finish()
        }
    }

}
