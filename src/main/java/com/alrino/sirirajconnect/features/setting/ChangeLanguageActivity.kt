package com.alrino.sirirajconnect.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityChangeLanguageBinding
import com.alrino.sirirajconnect.util.ViewUtils

/**
 * Shows the Thai and English cards with the stored language's radio button marked. Tapping a card
 * saves that language and marks it.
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

        // Only the exact value "th" marks the Thai card. Any other stored value marks the English
        // card, including an empty one.
        if (StoreData.getUserLanguage(this) == "th") {
            binding.radioButtonTH.isChecked = true
            binding.radioButtonEN.isChecked = false
        } else {
            binding.radioButtonTH.isChecked = false
            binding.radioButtonEN.isChecked = true
        }
    }

    /**
     * This changes only the stored preference and which card is marked. Nothing here recreates or
     * reloads the screen.
     */
    private fun setThai() {
        StoreData.setUserLanguage(this, "th")
        binding.radioButtonTH.isChecked = true
        binding.radioButtonEN.isChecked = false
    }

    private fun setEnglish() {
        StoreData.setUserLanguage(this, "en")
        binding.radioButtonTH.isChecked = false
        binding.radioButtonEN.isChecked = true
    }

}
