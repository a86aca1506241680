package storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

/**
 * Lists of models kept as Gson JSON arrays in the default preferences, one key a list (the ads,
 * categories, branches, addresses, favorites, notifications, about pages, payment methods).
 */
class AdsStorage(private val context: Context) {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    /** The list stored under [key]; empty when the key is missing or holds no JSON array. */
    fun <T> getList(type: Class<T>, key: String): ArrayList<T> {
        val json = prefs.getString(key, null) ?: return arrayListOf()
        return try {
            val array = JsonParser.parseString(json).takeIf { it.isJsonArray }?.asJsonArray
                ?: return arrayListOf()
            array.mapTo(ArrayList()) { Gson().fromJson(it, type) }
        } catch (e: JsonSyntaxException) {
            arrayListOf()
        }
    }

    fun <T> saveList(key: String, list: List<T>) {
        prefs.edit().putString(key, Gson().toJson(list)).apply()
    }
}
