/*
 * Shows the user's current mobile number on an authorized screen. open puts the number into the
 * launch intent as a string extra, and onCreate reads it back, formats it and shows it in the text
 * view. The back button finishes the activity.
 */
package com.alrino.sirirajconnect.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.databinding.ActivityEditMobileBinding
import com.alrino.sirirajconnect.util.ViewUtils
import kotlin.jvm.JvmStatic

class EditMobileActivity : AuthorizedActivity() {
    companion object {
        /**
         * open writes this key and onCreate reads it, so both must keep using the same constant or
         * the number never reaches the screen.
         */
        private const val EXTRA_CURRENT_MOBILE_NUMBER = "currentMobileNumber"

        @JvmStatic
        fun open(context: Context, currentMobile: String) {
            val intent = Intent(context, EditMobileActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_MOBILE_NUMBER, currentMobile)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        ActivityEditMobileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.PROFILE_EDIT_MOBILE)

        // If the activity starts without this extra, as when open is bypassed, the update is
        // skipped and the view keeps its layout text.
        intent.getStringExtra(EXTRA_CURRENT_MOBILE_NUMBER)?.let {
            binding.phoneTextView.text = it.formatPhoneNumber()
        }

        binding.back.setOnClickListener {
            finish()
        }
    }
}
