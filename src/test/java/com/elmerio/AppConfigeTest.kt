package com.elmerio

import com.appsflyer.AppsFlyerLib
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppConfigeTest {
    @Test
    fun startRunsToItsEnd() {
        val app = RuntimeEnvironment.getApplication() as AppConfige
        assertTrue(app.injected)
        // The shipped schema names no AppsFlyer app id, so the last step stops the SDK.
        assertTrue(AppsFlyerLib.getInstance().isStopped)
    }
}
