package storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Lists kept as JSON under a key of the default preferences (ads, categories, addresses …). */
class AdsStorage(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** The stored list, or an empty one when the key holds none. */
    fun <T> getList(type: Class<T>, key: String): ArrayList<T> {
        val json = prefs.getString(key, null) ?: return arrayListOf()
        val listType = TypeToken.getParameterized(ArrayList::class.java, type).type
        return Gson().fromJson<ArrayList<T>>(json, listType) ?: arrayListOf()
    }

    fun <T> saveList(key: String, list: List<T>) {
        prefs.edit().putString(key, Gson().toJson(list)).apply()
    }
}
