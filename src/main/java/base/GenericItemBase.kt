package base

import android.content.Context
import android.widget.FrameLayout

/**
 * A frame that item views build in code. [subContainer] is an optional inner view that the
 * subclass fills and adds; [mask] is the default mask that compiled callers pass, with no effect.
 */
@Suppress("UNCHECKED_CAST")
open class GenericItemBase<T>(context: Context, subContainer: T? = null, mask: Int = 0) : FrameLayout(context) {
    /** Typed as the subclass gives it (a subclass that passes none never reads it). */
    val subContainer: T = subContainer as T
}
