/*
 * Loads and saves the translation words as JSON in preferences, using a bundled asset file when
 * none are stored.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.LanguageWords
import java.io.IOException
import java.io.StringReader

class LanguageWordsStorage {
    companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }

        /**
         * An empty stored value parses to null, which triggers the asset fallback; the asset
         * result is returned without being saved, so each call repeats the file read until
         * saveLanguageWords runs.
         */
        @JvmStatic fun getLanguageWords(context: Context): LanguageWords {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = prefs.getString("language_words_model", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return (Gson()).fromJson(reader, LanguageWords::class.java) ?: run {
                // Fall back to the translation file bundled in the assets
                val gson = Gson()
                var fileJson: String? = null
                try {
                    val stream = context.assets.open("mockData/translation_file.json")
                    val buffer = ByteArray(stream.available())
                    stream.read(buffer)
                    stream.close()
                    fileJson = String(buffer, Charsets.UTF_8)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                gson.fromJson(fileJson.toString(), LanguageWords::class.java)
            }
        }

        /**
         * Overwrites the whole stored model; resetAppData calls this to carry translations across
         * a preference wipe.
         */
        @JvmStatic fun saveLanguageWords(context: Context, model: LanguageWords) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(model)
            prefs.edit().putString("language_words_model", json).apply()
        }
    }

    object Instance {
        val instance get() = instanceLazy.value
    }

    private object Holder {
        val instance = LanguageWordsStorage()
    }
}
