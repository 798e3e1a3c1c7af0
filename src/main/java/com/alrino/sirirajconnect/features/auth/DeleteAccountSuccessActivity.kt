/*
 * Confirms that the account was deleted. Its OK button calls finishAffinity, which closes this
 * activity and those below it in the task that share its affinity. It then starts the home screen
 * from NewHomeActivity.createIntent, so back cannot return to the deletion screens.
 */
package com.alrino.sirirajconnect.features.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.databinding.ActivityDeleteAccountSuccessBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.util.ViewUtils

class DeleteAccountSuccessActivity : AuthorizedActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, DeleteAccountSuccessActivity::class.java))
        }
    }

    private val binding: ActivityDeleteAccountSuccessBinding by lazy {
        ActivityDeleteAccountSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        binding.btnOk.setOnClickListener {
            finishAffinity()
            startActivity(NewHomeActivity.createIntent(this))
        }
    }
}
