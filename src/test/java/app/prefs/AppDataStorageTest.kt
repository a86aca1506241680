/*
 * Robolectric tests of AppDataStorage's fallbacks. They read and write the application's default
 * preferences directly to check what is stored: a missing schema yields the shipped one without
 * saving it, and a broken one is replaced and written back.
 */
package app.prefs

import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stored schema and settings that the start reads (J01): what the storage falls back to when
 * the server's copy is missing or broken.
 */
@RunWith(RobolectricTestRunner::class)
class AppDataStorageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun missingSchemaGivesTheShippedOneWithoutSavingIt() {
        val schema = AppDataStorage.getSchemaModel(context)

        assertEquals("automation_app", schema.appData?.store)
        assertFalse(prefs.contains("schema_model"))
    }

    @Test
    fun brokenSchemaIsReplacedByTheShippedOne() {
        // Stores a cut-off JSON text, so parsing it fails.
        prefs.edit().putString("schema_model", "{\"app_data\": [1,").commit()

        val schema = AppDataStorage.getSchemaModel(context)

        assertEquals("automation_app", schema.appData?.store)
        // The shipped schema has been written over the broken text.
        assertTrue(prefs.getString("schema_model", "")!!.contains("automation_app"))
    }

    @Test
    fun storedSettingsComeBeforeTheSchemas() {
        // With no app_settings stored, availability is expected to be true.
        assertEquals(true, AppDataStorage.getAppSettings(context).availability)

        prefs.edit().putString("app_settings", "{\"availability\": false}").commit()

        assertEquals(false, AppDataStorage.getAppSettings(context).availability)
    }
}
