/*
 * Shrinks a RecyclerView's height linearly from initialHeight toward zero, then sets it to GONE on
 * the final frame.
 */
package app.category.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.recyclerview.widget.RecyclerView

class CollapseAnimation(private val initialHeight: Int, private val view: RecyclerView) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With an initialHeight of 300, time 0.5 gives a height of 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
