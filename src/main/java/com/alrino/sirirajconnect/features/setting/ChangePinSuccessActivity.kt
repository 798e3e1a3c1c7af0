/*
 * Shows a confirmation screen after a PIN change. Callers get its launch intent from createIntent,
 * and the OK button finishes the activity, which returns the user to the screen beneath it.
 */
package com.alrino.sirirajconnect.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.databinding.ActivityChangePinSuccessBinding
import com.alrino.sirirajconnect.util.ViewUtils

class ChangePinSuccessActivity : AuthorizedActivity() {
    private val binding by lazy {
        ActivityChangePinSuccessBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * This only builds an intent with no extras, so the caller decides how and when to start
         * it.
         */
        fun createIntent(context: Context):Intent = Intent(context, ChangePinSuccessActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        // Handle "OK" button click to close the activity
        binding.btnOk.setOnClickListener {
            finish()
        }
    }
}
