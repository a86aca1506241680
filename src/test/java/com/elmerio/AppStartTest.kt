package com.elmerio

import android.content.Intent
import androidx.preference.PreferenceManager
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import storeserver.StoreServer

/** J01: the program's start, from the Application through the splash to the store shell. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = StoreServer()

    @Before
    fun startServer() {
        AppSettingsHolder.instance.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun splashLoadsTheSchemaAndWordsThenOpensTheStoreShell() {
        assertTrue(RuntimeEnvironment.getApplication() is AppConfige)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = waitForStartedActivity(splash)

        assertEquals(MainActivity::class.java.name, next.component?.className)
        val prefs = PreferenceManager.getDefaultSharedPreferences(splash)
        assertTrue(prefs.getString("language_words_model", "")!!.isNotEmpty())
        assertTrue(prefs.getString("schema_model", "")!!.isNotEmpty())
    }

    private fun waitForStartedActivity(activity: android.app.Activity): Intent {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }
}
