/*
 * Stores the selected currency code, defaulting to SAR when unset, and mirrors each change into
 * AppSettingsHolder.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.model.singleton.AppSettingsHolder

class CurrencyStorage {
        companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }

        @JvmStatic fun getCurrency(context: Context): String {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            return prefs.getString("current_currency", "SAR") ?: "SAR"
        }

        /**
         * Writes preferences and the in-memory holder together so code reading either sees the
         * same currency.
         */
        @JvmStatic fun setCurrency(context: Context, currency: String) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.edit().putString("current_currency", currency).apply()
            AppSettingsHolder.instance.currency = currency
        }
    }

    private object Holder {
        val instance = CurrencyStorage
    }
}
