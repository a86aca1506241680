package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The base of the restaurant drawer's slider: a frame its subclass inflates its list into. */
open class BaseSliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
