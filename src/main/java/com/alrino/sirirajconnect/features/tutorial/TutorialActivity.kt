/*
 * Shows the tutorial screen from an inflated view binding and tints the status bar on API levels
 * up to 34. Pressing the accept button stores that the tutorial was watched and then closes the
 * screen.
 */
package com.alrino.sirirajconnect.features.tutorial

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityTutorialBinding
import com.alrino.sirirajconnect.util.ViewUtils

class TutorialActivity : BaseActivity() {
    /**
     * Lazy, so layoutInflater is first used in onCreate, once the activity is attached.
     */
    private val binding by lazy { ActivityTutorialBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        val currentVersion = Build.VERSION.SDK_INT
        // The range 1..34 matches every release up to 34; on newer levels the status bar color
        // stays untouched.
        when (currentVersion) {
            in 1..34 -> { window.statusBarColor = ContextCompat.getColor(this, R.color.grey_tutorial) }
        }

        initialEvent()
    }

    private fun initialEvent() = with(binding) {
        btnAccept.setOnClickListener {
            // The flag is written before finish(), so it is stored before the screen is dismissed.
            StoreData.setWatchTutorial(this@TutorialActivity, true)
            finish()
        }
    }
}
