/*
 * Shows a screen saying the system is not available, with one OK button that closes this activity
 * together with the activities below it in the same task, so the user leaves the app instead of
 * going back. Callers build the launch intent through open.
 */
package com.alrino.sirirajconnect.features

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.databinding.ActivitySystemNotAvailableBinding
import com.alrino.sirirajconnect.util.ViewUtils

class SystemNotAvailableActivity : BaseActivity() {

    private val binding by lazy { ActivitySystemNotAvailableBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        ViewUtils.applyScreenOnlyBottom(binding.main, this)

        binding.ok.setOnClickListener {
            finishAffinity()
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context): Intent {
            return Intent(context, SystemNotAvailableActivity::class.java)
        }
    }

}
