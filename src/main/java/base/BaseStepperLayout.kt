package base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The layout the rating stepper is built on: it holds the stepper's inflated row. */
open class BaseStepperLayout(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet)
