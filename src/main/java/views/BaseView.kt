package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The base of a custom view that inflates its own binding and adds its root to itself. */
open class BaseView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
