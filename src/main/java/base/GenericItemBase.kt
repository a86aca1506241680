package base

import android.content.Context
import android.widget.FrameLayout

/**
 * A frame that item views build in code. [subContainer] is an optional inner view that the
 * subclass fills and adds; [mask] is the default mask that compiled callers pass, with no effect.
 */
open class GenericItemBase<T>(context: Context, val subContainer: T? = null, mask: Int = 0) : FrameLayout(context)
