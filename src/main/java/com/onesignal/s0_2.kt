package com.onesignal

import android.view.ViewGroup

/**
 * The app's layout size codes, kept in this package under the name its callers use:
 * 1 fills the parent, 2 wraps the content (3, an explicit size, is handled by the callers).
 */
object s0_2 {

    @JvmStatic
    fun b(size: Int): Int = when (size) {
        1 -> ViewGroup.LayoutParams.MATCH_PARENT
        2 -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> 0
    }
}
