/*
 * Hosts the appointment screen: it sets the layout, places an AppointmentFragment, created with
 * false, into frmMain once, and closes the activity from the back button.
 */
package com.alrino.sirirajconnect.features.appointment

import android.os.Bundle
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.ActivityAppointmentBinding
import com.alrino.sirirajconnect.util.ViewUtils

class AppointmentActivity : AuthorizedActivity() {

    private val binding by lazy { ActivityAppointmentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        initValue()
        initEvent()
    }

    fun initValue(){

        // After recreation, such as a rotation, the fragment manager has already restored the
        // fragment, so this skips adding a second copy on top.
        if (supportFragmentManager.findFragmentById(R.id.frmMain) != null) return
        supportFragmentManager.beginTransaction().apply {
            add(R.id.frmMain, AppointmentFragment.createFragment(false))
            commitAllowingStateLoss()
        }
    }

    fun initEvent(){
        binding.back.setOnClickListener {
            finish()
        }
    }
}
