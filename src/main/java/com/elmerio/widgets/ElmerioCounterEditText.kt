package com.elmerio.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity

/** The quantity field between the plus and minus buttons: digits only, centred. */
class ElmerioCounterEditText(context: Context, attrs: AttributeSet?) : ElmerioEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
    }
}
