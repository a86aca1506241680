/*
 * Another memberless class exposing one lazily created shared instance.
 */
package app.prefs

class ReservedSingletonB {
    companion object {
        val instanceLazy = lazy { Holder.instance }
    }

    private object Holder {
        val instance = ReservedSingletonB()
    }
}
