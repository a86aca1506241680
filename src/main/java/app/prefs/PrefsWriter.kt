/*
 * Generic helpers that store lists through AdsStorage and single objects or removals directly in
 * the default preferences, each under a key the caller gives.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ViewComponentManager
import storage.AdsStorage

class PrefsWriter {
    companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }

        /**
         * A null list is saved as an empty one, so the key is always written.
         */
        @JvmStatic fun <T> saveList(context: Context, list: ArrayList<T>?, key: String) {
            AdsStorage(context).saveList(key, list ?: arrayListOf<T>())
        }

        @JvmStatic fun <T> getList(context: Context, type: Class<T>, key: String) = AdsStorage(context).getList(type, key)

        /**
         * Deletes just one key, unlike the full clear in resetAppData.
         */
        @JvmStatic fun removePref(context: Context, key: String) {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPref.edit().remove(key).apply()
        }

        /**
         * Any model is serialized whole with Gson and replaces whatever was stored under the key.
         */
        @JvmStatic fun saveObject(context: Context, model: Any, key: String) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(model)
            prefs.edit().putString(key, json).apply()
        }

    }

    object Instance {
        val instance get() = instanceLazy.value
    }

    private object Holder {
        val instance = PrefsWriter()
    }
}
