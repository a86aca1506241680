/*
 * Forwards a click to the wrapped listener only if 2000 ms have passed since the last accepted
 * click. That time lives in the companion object, so all instances share it.
 */
package app.ui.listeners

import android.view.View

class DebouncedClickListener(listener: (View) -> Unit) : View.OnClickListener {

    private val delegate = ActionClickListener(0, listener)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now >= lastClickTime + 2000L) {
            lastClickTime = now
            delegate.onClick(v)
        }
    }

    companion object {
        private var lastClickTime: Long = 0L
    }
}
