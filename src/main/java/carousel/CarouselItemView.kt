/*
 * Wraps one ContentView in a FrameLayout, giving both the same LayoutUtils.frameLayoutParams(1, 1)
 * params; setData hands its string to that content view.
 */
package carousel

import android.content.Context
import android.widget.FrameLayout

import com.google.gson.internal.w

import app.view.util.LayoutUtils
import widget.ContentView

class CarouselItemView(context: Context) : FrameLayout(context) {
    val contentView: ContentView = ContentView(context, 0)

    init {
        contentView.layoutParams = LayoutUtils.frameLayoutParams(1, 1)
        layoutParams = LayoutUtils.frameLayoutParams(1, 1)
        addView(contentView)
    }

    internal fun setData(url: String) {
        contentView.w(url)
    }
}
