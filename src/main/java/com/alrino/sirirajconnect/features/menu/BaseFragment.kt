/*
 * Base fragment that, in onCreate, builds an analytics helper and a spinning progress HUD for
 * subclasses to use. It also sets isLogin from whether the stored API token is non-empty. isLogin
 * is read again on every resume, so a token saved or cleared while the fragment was paused shows
 * up in subclasses.
 */
package com.alrino.sirirajconnect.features.menu

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.kaopiz.kprogresshud.KProgressHUD
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.data.preference.StoreData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
open class BaseFragment : Hilt_BaseFragment() {

    @JvmField protected var hud: KProgressHUD? = null
    @JvmField protected var gAnalytic: GAnalytic? = null
    fun getHud() = hud
    fun getGAnalytic() = gAnalytic
    protected var isLogin = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gAnalytic = GAnalytic(requireContext())
        hud = KProgressHUD.create(requireContext())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)

        isLogin =
            "" != StoreData.getApiToken(requireContext())

    }

    override fun onResume() {
        super.onResume()

        isLogin =
            "" != StoreData.getApiToken(requireContext())
    }

}
