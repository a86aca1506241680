package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource read in the context's theme, under the two names its callers use. */
object ColorUtils {
    object Impl {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }

    object Resolver {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }
}
