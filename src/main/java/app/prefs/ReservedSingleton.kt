/*
 * Memberless class exposing one lazily created shared instance.
 */
package app.prefs

class ReservedSingleton {
    companion object {
        val instanceLazy = lazy { Holder.instance }
    }

    private object Holder {
        val instance = ReservedSingleton()
    }
}
