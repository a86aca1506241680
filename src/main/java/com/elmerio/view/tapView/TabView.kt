package com.elmerio.view.tapView

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The tab strip above a list with several pages. */
class TabView(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs)
