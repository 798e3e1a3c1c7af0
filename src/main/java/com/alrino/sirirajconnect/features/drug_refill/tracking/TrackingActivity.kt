/*
 * Shows drug refill tracking as a list page and a detail page in one container. The list page
 * reaches toDetail, which sets page to 1 and pushes the detail fragment onto the back stack. The
 * back button, toList and system back pop it, and the back-stack listener resets page to 0 once
 * the stack empties.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.ActivityTrackingBinding
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

class TrackingActivity : AuthorizedActivity(), TrackingInterface {
    /**
     * 0 while the list shows and 1 while the detail shows; the back button reads it to choose
     * between popping and finishing.
     */
    var page = 0
    private val binding: ActivityTrackingBinding by lazy {
        ActivityTrackingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this@TrackingActivity)
        replaceFragment(0, 0, "")
        event()
        supportFragmentManager.addOnBackStackChangedListener {
            // Keeps page correct when the detail is popped by system back or toList, not only by
            // imgBack.
            if (supportFragmentManager.backStackEntryCount == 0) page = 0
        }
    }

    private fun replaceFragment(page: Int, id: Int, drugRefillDate: String) {
        this.page = page
        val fragment: Fragment
        if (page == 0) {
            fragment = TrackingListFragment()
            title = getString(R.string.tracking_status)
        } else {
            fragment = TrackingDetailFragment.newInstance(id, drugRefillDate)
            title = getString(R.string.tracking_status)
        }
        fragment?.let {
            it.enterTransition = Utility.createTransition(page != 0)
            if (page == 0) {
                // Adds no back-stack entry, so backing out of the list closes the activity.
                supportFragmentManager.beginTransaction().replace(binding.frmTracking.id, it)
                    .commit()
            } else {
                supportFragmentManager.beginTransaction().addToBackStack(null)
                    .replace(binding.frmTracking.id, it).commit()
            }
        }
    }

    fun event() {
        binding.imgBack.setOnClickListener {
            if (page == 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun toDetail(id: Int, drugRefillDate: String) {
        replaceFragment(1, id, drugRefillDate)
    }

    override fun toList() {
        supportFragmentManager.popBackStack()
    }
}
