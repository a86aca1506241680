/*
 * Runs the launcher against a local StoreServer and follows where it leads. One test checks that a
 * normal start saves the words and the schema into the default preferences. The other checks that
 * a later start without the server reuses them. The base URL is set on the settings holder before
 * each test so the splash's requests reach that server, and the server is stopped after each test.
 */
package com.elmerio

import androidx.preference.PreferenceManager
import com.elmerio.controller.activities.BranchesActivity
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
import storeserver.StoreServer
import testing.waitFor

/** J01: the program's start, from the Application through the splash to the store shell. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server with default
     * content.
     */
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

        // The screen the splash opens when it finishes.
        val next = waitFor { shadowOf(splash).nextStartedActivity }

        assertEquals(MainActivity::class.java.name, next.component?.className)
        val prefs = PreferenceManager.getDefaultSharedPreferences(splash)
        // The words and the schema were saved under these preference keys during the start.
        assertTrue(prefs.getString("language_words_model", "")!!.isNotEmpty())
        assertTrue(prefs.getString("schema_model", "")!!.isNotEmpty())
    }

    @Test
    fun aStartWithoutTheServerGoesOnWithTheStoredSchemaAndWords() {
        // With the menu theme every start opens branch picking, so both starts below are expected
        // to end on the same screen.
        server.setThemeType("menu")
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(BranchesActivity::class.java.name, waitFor { shadowOf(first).nextStartedActivity }.component?.className)
        val prefs = PreferenceManager.getDefaultSharedPreferences(first)
        val words = prefs.getString("language_words_model", "")
        // From here every request to the server fails, so the second start has only what the first
        // one stored.
        server.stop()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(BranchesActivity::class.java.name, waitFor { shadowOf(splash).nextStartedActivity }.component?.className)
        // The stored words are left as the first start saved them.
        assertEquals(words, prefs.getString("language_words_model", ""))
    }
}
