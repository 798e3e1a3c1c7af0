/*
 * Shows the new-patient registration web page inside a WebView, with a back button that closes the
 * screen. onCreate inflates the binding, registers the click listener, then configures the WebView
 * and loads the page. The URL comes from StoreData, not from the intent.
 */
package com.alrino.sirirajconnect.features.auth

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityRegisterPatiantBinding
import com.alrino.sirirajconnect.util.ViewUtils

class RegisterPatiantActivity : BaseActivity(), View.OnClickListener {
    private val binding by lazy {
        ActivityRegisterPatiantBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        initialEvent()
        setViewData()
    }

    private fun initialEvent() {
        binding.imgBack.setOnClickListener(this)
    }

    private fun setViewData() {
        // These settings fit the page to the screen width and allow pinch zoom; JavaScript is
        // enabled, so scripted pages run.
        binding.wvNewPatient.settings.loadWithOverviewMode = true
        binding.wvNewPatient.settings.useWideViewPort = true
        binding.wvNewPatient.settings.setSupportZoom(true)
        binding.wvNewPatient.settings.builtInZoomControls = true
        binding.wvNewPatient.settings.javaScriptEnabled = true
        binding.wvNewPatient.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        // Because a WebViewClient is set before loading, links open inside this WebView instead of
        // being handed to an external browser.
        binding.wvNewPatient.loadUrl(StoreData.getRegisterNewPatientUrl(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the back image is handled here; clicks from any other view id are ignored.
            R.id.imgBack -> finish()
        }
    }
}
