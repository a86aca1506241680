/*
 * Persists the current language as JSON plus two boolean flags in the default preferences.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.appArchitecture.SchemaModel
import java.io.StringReader

class LanguageStorage {
    companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }

        /**
         * With no stored language it uses the app data's default language, and if that is null
         * too, a Supported with code "ar" and isDefault true; the fallback is returned but not
         * saved.
         */
        @JvmStatic fun getLanguage(context: Context): SchemaModel.Supported {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = prefs.getString("current_lang", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return (Gson()).fromJson(reader, SchemaModel.Supported::class.java)
                ?: AppDataStorage.getAppData2(context).run {
                    this.defaultLanguage
                        ?: SchemaModel.Supported(isDefault = true, code = "ar")
                }
        }

        @JvmStatic fun saveLanguage(context: Context, language: SchemaModel.Supported) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(language)
            prefs.edit().putString("current_lang", json).apply()
        }

        /**
         * Records whether the last reset followed a language change; resetAppData writes it after
         * clearing preferences.
         */
        @JvmStatic fun setLanguageChanged(context: Context, changed: Boolean) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.edit().putBoolean("is_lang_changed", changed).apply()
        }

        /**
         * Writes false, not true, under the first-time key, so readers of that key treat the first
         * run as over.
         */
        @JvmStatic fun markFirstTimeDone(context: Context) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.edit().putBoolean("is_first_time_142", false).apply()
        }
    }

    object Instance {
        val instance get() = instanceLazy.value
    }

    private object Holder {
        val instance = LanguageStorage()
    }
}
