/*
 * Displays one text passed in by the launching intent and closes when the back image is tapped.
 * onCreate reads the extra into moreInfo before setViewUI copies it to the text view, so that
 * order must hold.
 */
package com.alrino.sirirajconnect.features.queue

import android.os.Bundle
import android.view.View

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.databinding.ActivityQueueInfoBinding
import com.alrino.sirirajconnect.util.ViewUtils

class QueueInfoActivity : AuthorizedActivity(), View.OnClickListener {

    private val binding: ActivityQueueInfoBinding by lazy {
        ActivityQueueInfoBinding.inflate(layoutInflater)
    }

    var moreInfo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.QUEUE_INFO)

        // Must run before setViewUI, because setViewUI only copies the current moreInfo, which is
        // still null until this call reads the extra.
        getExtras()

        initialEvent()
        setViewUI()
    }

    private fun getExtras() {
        val extras = intent.extras
        // The !! throws if the intent has no extras bundle at all; if the bundle lacks
        // "MORE_INFO", moreInfo stays null.
        moreInfo = extras!!.getString("MORE_INFO")
    }

    private fun setViewUI() {
        binding.tvMoreInfo.text = moreInfo
    }

    private fun initialEvent() {
        binding.imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> {
                finish()
            }
        }
    }
}
