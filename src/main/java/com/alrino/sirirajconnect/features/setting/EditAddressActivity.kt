/*
 * Shows the user's stored address on an authorized screen. onCreate inflates the lazy binding,
 * logs the screen for analytics, fills the address field from StoreData and sets the back button
 * to finish. Other screens launch it through open.
 */
package com.alrino.sirirajconnect.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityEditAddressBinding
import com.alrino.sirirajconnect.util.ViewUtils
import kotlin.jvm.JvmStatic

class EditAddressActivity : AuthorizedActivity() {

    private val binding by lazy {
        ActivityEditAddressBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        // This runs on every onCreate, so a recreated activity logs the screen again.
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.PROFILE_EDIT_ADDRESS)
        binding.address.setText(StoreData.getAddress(this))
        binding.back.setOnClickListener {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, EditAddressActivity::class.java)
            context.startActivity(intent)
        }
    }
}
