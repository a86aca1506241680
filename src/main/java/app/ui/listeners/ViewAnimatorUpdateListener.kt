package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View

class ViewAnimatorUpdateListener(val kind :Int,val view: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind 0 animates the view's height; any other kind sets the animated Int as the
        // view's background colour.
        when(kind){
            0 -> {
                // The animator must produce Int values, as from ofInt; a Float here throws
                // ClassCastException.
                val value = animation.animatedValue as Int
                view.layoutParams.height = value
                // Changing layoutParams alone doesn't lay the view out again; requestLayout
                // applies the new height.
                view.requestLayout()
            }
            else -> {
                view.setBackgroundColor(animation.animatedValue as Int)
            }
        }

    }
}
