/*
 * Reads and writes the app's schema, settings, currencies, languages and app data as JSON in the
 * default shared preferences. Each getter parses leniently with Gson, and because Gson yields null
 * for an empty string, a missing key drops through to the stored schema model and then to an empty
 * default. getSchemaModel is the root of that chain: it falls back to the mock schema and repairs
 * a malformed stored schema by saving the mock in its place. resetAppData wipes every preference
 * while carrying over the schema, translations, language, currency and, unless the language
 * changed, the about-settings list.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import app.ui.listeners.MockSchemaLoader
import storage.AdsStorage
import logging.Logger2
import java.io.StringReader

/**
 * Instance methods only delegate to the companion, so both paths read the same preference keys.
 */
class AppDataStorage {
    fun getAppSettings(context: Context) = Companion.getAppSettings(context)
    fun getCurrencies(context: Context) = getCurrencies2(context)
    fun getLanguages(context: Context) = getLanguages2(context)
    fun resetAppData(context: Context, languageChanged: Boolean) = Companion.resetAppData(context, languageChanged)

    companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }
        val instance get() = instanceLazy.value

        // Tries the stored app data, then the schema's app data, then an empty AppData;
        // parse(context) then runs on whichever one was chosen before it is returned.
        @JvmStatic fun getAppData2(context: Context): AppData {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = prefs.getString("app_data", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            val data = (Gson()).fromJson(reader, AppData::class.java)
                ?: getSchemaModel(context).appData ?: AppData()
            data.parse(context)
            return data
        }

        @JvmStatic fun getSchemaModel(context: Context): SchemaModel {
            return try {
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val json = prefs.getString("schema_model", "") ?: ""
                val reader = JsonReader(StringReader(json))
                reader.isLenient = true
                (Gson()).fromJson(reader, SchemaModel::class.java)
                    ?: MockSchemaLoader.loadMockSchema(context)
            } catch (e: JsonSyntaxException) {
                Logger2.log {
                    e.printStackTrace()
                }
                // Only malformed JSON lands here: the bad entry is removed and the mock schema is
                // saved in its place, so the next call parses cleanly instead of failing again.
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                prefs.edit().remove("schema_model").apply()
                MockSchemaLoader.loadMockSchema(context).also {
                    saveSchemaModel(context, it)
                }
            }
        }

        @JvmStatic fun saveSchemaModel(context: Context, schemaModel: SchemaModel) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(schemaModel)
            prefs.edit().putString("schema_model", json).apply()
        }

        fun getAppSettings(context: Context): AppSetting {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = prefs.getString("app_settings", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return (Gson()).fromJson(reader, AppSetting::class.java)
                ?: getSchemaModel(context).settings ?: AppSetting()
        }

        // An empty stored list counts as missing too, so a saved [] still yields the schema's
        // currencies, or an empty list if the schema has none.
        @JvmStatic fun getCurrencies2(context: Context) = AdsStorage(context).getList(
            Currency::class.java, "currencies"
        ).takeIf { it.isNotEmpty() } ?: getSchemaModel(context).currencies ?: arrayListOf()

        @JvmStatic fun getLanguages2(context: Context): SchemaModel.Languages {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = prefs.getString("languages", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return (Gson()).fromJson(reader, SchemaModel.Languages::class.java)
                ?: getSchemaModel(context).languages ?: SchemaModel.Languages()
        }

        fun resetAppData(
            context: Context,
            languageChanged: Boolean
        ) {
            // Everything to keep is read before the clear below; reading after it would hit the
            // fallbacks instead of the user's values.
            val schemaModel = getSchemaModel(context)
            val lang = LanguageWordsStorage.getLanguageWords(context)
            val supported = LanguageStorage.getLanguage(context)

            val currency = CurrencyStorage.getCurrency(context)
            // The about-settings list survives only when the language stayed the same; otherwise
            // it is dropped with the rest.
            val token = if (!languageChanged) {
                AdsStorage(context).getList(
                    SettingAbout::class.java, "settings_about_api"
                )
            } else null
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // Removes every key in the default preferences, not just app data, including the cart
            // and user entries that CartStorage and UserStorage keep there.
            prefs.edit().clear().apply()
            saveSchemaModel(context, schemaModel)
            if (token != null) {
                PrefsWriter.saveList(
                    context, token, "settings_about_api"
                )
            }
            // Restores the captured values; markFirstTimeDone writes the first-time flag as false
            // again after the wipe.
            LanguageWordsStorage.saveLanguageWords(context, lang)
            LanguageStorage.setLanguageChanged(context, languageChanged)
            LanguageStorage.markFirstTimeDone(context)
            LanguageStorage.saveLanguage(context, supported)
            CurrencyStorage.setCurrency(context, currency)
        }

    }

    object Instance {
        val instance get() = instanceLazy.value
    }

    private object Holder {
        val instance = AppDataStorage()
    }
}
