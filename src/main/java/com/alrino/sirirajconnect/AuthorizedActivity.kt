/*
 * Activity base that swallows system back presses through an always-enabled callback tied to this
 * activity's lifecycle, so subclasses are not closed by back.
 */
package com.alrino.sirirajconnect

import android.os.Bundle
import androidx.activity.OnBackPressedCallback

open class AuthorizedActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Back presses are consumed and ignored
            }
        })
    }
}
