/*
 * Grows a RecyclerView's height linearly from zero to initialHeight, then switches it to
 * WRAP_CONTENT on the final frame.
 */
package app.category.ui

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.recyclerview.widget.RecyclerView

class ExpandAnimation(private val initialHeight: Int, private val view: RecyclerView) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // With an initialHeight of 400, time 0.25 gives a height of 100.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (initialHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
