package com.elmerio.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** The app's check box. */
class ElmerioCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
