package com.alrino.sirirajconnect

import android.app.Activity
import com.alrino.sirirajconnect.databinding.ActivityTermsBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the app from its launcher under Robolectric with the backend
 * stand-in, follows the screens it opens up to the home screen, prints each one and saves its picture
 * (target/screens/NN-Screen.png).
 * (`mvn -B test -Dtest=AppStart -Dquiet.tests=false`; not part of the test run.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        println("backend stand-in at " + AppRun.backend.baseUrl())
        var screen: Activity = AppRun.launch()
        var n = 0
        while (true) {
            AppRun.idle(1500)
            println(AppRun.screen(screen))
            println("  picture: " + AppRun.snap(screen, "%02d-%s".format(++n, screen.javaClass.simpleName)))
            if (screen is NewHomeActivity) break
            if (screen is TermsActivity) acceptTerms(screen)
            screen = AppRun.next()
        }
    }

    companion object {
        /** What a person does on the first start: read the terms to the end, tick the box and accept. */
        fun acceptTerms(terms: TermsActivity) {
            val binding = ActivityTermsBinding.bind(terms.findViewById(R.id.main))
            AppRun.waitFor("the terms text") { binding.tvTerm.text.isNotEmpty() }
            AppRun.idle(1500)
            val scroll = binding.scrollView
            scroll.scrollTo(0, scroll.getChildAt(scroll.childCount - 1).bottom - scroll.height)
            AppRun.idle()
            binding.imgUnCheck.performClick()
            binding.accept.performClick()
        }
    }
}
