/*
 * Saves and reads one user as JSON under a single preference key.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.User
import java.io.StringReader

class UserStorage{
    companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }

        /**
         * Returns null when no user is stored, since Gson yields null for the empty default
         * string; callers must handle that case.
         */
        @JvmStatic fun getUser(context: Context): User? {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = prefs.getString("user_data", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return (Gson()).fromJson(reader, User::class.java)
        }
        /**
         * Replaces the stored user entirely; fields absent from this object are not kept from the
         * old one.
         */
        @JvmStatic fun saveUser(context: Context, user: User) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(user)
            prefs.edit().putString("user_data", json).apply()
        }
    }

    object Instance {
        val instance get() = instanceLazy.value
    }

    private object Holder {
        val instance = UserStorage()
    }
}
