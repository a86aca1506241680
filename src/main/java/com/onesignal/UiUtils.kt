package com.onesignal

import android.content.Context
import android.view.View

/** Layout direction of the app's current configuration. */
object UiUtils {

    @JvmStatic
    fun isLTR(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
}
