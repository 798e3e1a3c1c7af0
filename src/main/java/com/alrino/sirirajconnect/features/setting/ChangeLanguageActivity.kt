package com.alrino.sirirajconnect.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityChangeLanguageBinding
import com.alrino.sirirajconnect.util.ViewUtils

/**
 * Shows the stored language as Thai or English. Tapping a card saves that language and shows only
 * the matching card. Only one card is ever visible at a time.
 */
class ChangeLanguageActivity : AuthorizedActivity() {

    private val binding: ActivityChangeLanguageBinding by lazy{
        ActivityChangeLanguageBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, ChangeLanguageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.PROFILE_CHANGE_LANGUAGE)

        binding.back.setOnClickListener { finish() }
        binding.cardViewTH.setOnClickListener { setThai() }
        binding.cardViewEN.setOnClickListener { setEnglish() }

        // Only the exact value "th" shows the Thai card. Any other stored value shows the English
        // card, including an empty one.
        if (StoreData.getUserLanguage(this) == "th") {
            binding.cardViewTH.visibility = View.VISIBLE
            binding.cardViewEN.visibility = View.GONE
        } else {
            binding.cardViewTH.visibility = View.GONE
            binding.cardViewEN.visibility = View.VISIBLE
        }
    }

    /**
     * This changes only the stored preference and which card is visible. Nothing here recreates or
     * reloads the screen.
     */
    private fun setThai() {
        StoreData.setUserLanguage(this, "th")
        binding.cardViewTH.visibility = View.VISIBLE
        binding.cardViewEN.visibility = View.GONE
    }

    private fun setEnglish() {
        StoreData.setUserLanguage(this, "en")
        binding.cardViewTH.visibility = View.GONE
        binding.cardViewEN.visibility = View.VISIBLE
    }

}
