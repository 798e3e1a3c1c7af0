/*
 * Checks that the running application is MyApplication with Hilt's generated singleton component,
 * and that the splash activity started from the manifest's launcher gets its view models from
 * Hilt's factory. Then it waits until the splash starts its next screen, which fails the test by
 * timeout if the splash never leaves.
 */
package com.alrino.sirirajconnect

import androidx.lifecycle.ViewModelProvider
import com.alrino.sirirajconnect.features.splash.SplashActivity
import com.alrino.sirirajconnect.features.splash.SplashViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HiltTest {
    @Test
    fun theAppBuildsItsComponentAndTheSplashGetsItsViewModelFromHilt() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        assertTrue(component is MyApplication_HiltComponents.SingletonC)

        val splash = AppRun.launch() as SplashActivity
        assertTrue(splash.defaultViewModelProviderFactory.javaClass.name.contains("HiltViewModelFactory"))
        // Asking the provider builds SplashViewModel through Hilt's factory, so the test fails
        // here if Hilt can't supply it; the view model itself is not checked.
        ViewModelProvider(splash)[SplashViewModel::class.java]
        AppRun.next("the terms the splash opens once its view model has run the sequence")
    }
}
