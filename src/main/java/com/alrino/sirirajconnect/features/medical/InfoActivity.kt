/*
 * Displays a title and an HTML-formatted body passed in as intent extras, with a back button that
 * closes the screen. Callers go through open, which writes both extras under the private keys that
 * onCreate later reads back, so the two sides stay in step.
 */
package com.alrino.sirirajconnect.features.medical

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.databinding.ActivityInfoBinding
import com.alrino.sirirajconnect.util.ViewUtils

class InfoActivity : AuthorizedActivity() {

    companion object {
        private const val EXTRA_MEDICAL_INFO = "medicalInfo"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun open(context: Context, medInfo: String?, title: String?) {
            Intent(context, InfoActivity::class.java).apply {
                putExtra(EXTRA_MEDICAL_INFO, medInfo)
                putExtra(EXTRA_TITLE, title)
                context.startActivity(this)
            }
        }
    }

    private val binding: ActivityInfoBinding by lazy {
        ActivityInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this@InfoActivity)
        AnalyticsUtils.trackScreenName(this@InfoActivity, AnalyticsScreenNames.MEDICAL_INFO)
        binding.back.setOnClickListener { finish() }
        // A null body extra becomes an empty string before HTML parsing, so the detail view is
        // simply blank; a null title likewise leaves the title empty.
        binding.tvMedicalInfoDetail.text = Html.fromHtml(intent.getStringExtra(EXTRA_MEDICAL_INFO).orEmpty())
        binding.title.text = intent.getStringExtra(EXTRA_TITLE)
    }
}
