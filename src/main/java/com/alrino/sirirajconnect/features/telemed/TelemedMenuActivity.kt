/*
 * A menu screen that opens a different feature screen for each card view. Two cards start other
 * activities directly, and the online card opens a web page through WebSiteActivity. The view
 * binding is inflated on its first use in onCreate, and that same instance is reused when the
 * click listeners are registered.
 */
package com.alrino.sirirajconnect.features.telemed

import android.content.Intent
import android.os.Bundle
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.databinding.ActivityTelemedMenuBinding
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillActivity
import com.alrino.sirirajconnect.features.telemed.telemedicine.TelemedActivity
import com.alrino.sirirajconnect.util.ViewUtils

class TelemedMenuActivity : AuthorizedActivity() {

    /**
     * Lazy, so the layout is inflated only when onCreate first reads it, after the Activity can
     * provide a layoutInflater.
     */
    private val binding by lazy { ActivityTelemedMenuBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val main = binding.main
        ViewUtils.applyScreen(main, this)

        event()
    }

    /**
     * Each launch calls startActivity without finishing this screen, so this menu stays on the
     * back stack and returning comes back to it.
     */
    fun event() {
        binding.cvDrugRefill.setOnClickListener {
            startActivity(Intent(this, DrugRefillActivity::class.java))
        }
        binding.cvTelemed.setOnClickListener {
            startActivity(Intent(this, TelemedActivity::class.java))
        }
        binding.cvOnline.setOnClickListener {
            toWebView()
        }
        binding.cvVideoCall.setOnClickListener {

        }
    }

    fun toWebView() {
        // The factory receives a page title and a URL, and the returned intent is started as is.
        val intent = WebSiteActivity.createIntent(this, "แนะนำพบแพทย์ออนไลน์", "https://www.si.mahidol.ac.th/th/")
        startActivity(intent)
    }
}
