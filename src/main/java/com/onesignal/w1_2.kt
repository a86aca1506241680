package com.onesignal

import android.content.Context
import android.content.SharedPreferences
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * The app's session helpers, kept in this package under the name its callers use. The session
 * lives in the "elmerio" preferences: the user's token and when it was issued.
 */
object w1_2 {

    private const val PREFS = "elmerio"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** An editor on the session preferences; the caller applies it. */
    @JvmStatic
    fun B(context: Context): SharedPreferences.Editor = prefs(context).edit()

    /** The signed-in user's token, or null for a guest. */
    @JvmStatic
    fun o(context: Context): String? = prefs(context).getString("token", null)

    /** Whether the user is a guest: the session holds no token. */
    @JvmStatic
    fun p(): Boolean = AppSettingsHolder.instance.token.isNullOrEmpty()

    /** Whether the device is a tablet (smallest width of 600 dp or more); false without a context. */
    @JvmStatic
    fun q(context: Context?): Boolean = context != null && context.resources.configuration.smallestScreenWidthDp >= 600

    /** Ends the session: the token and its time are removed. */
    @JvmStatic
    fun z(context: Context) {
        prefs(context).edit().remove("token").remove("token_time").apply()
    }
}
