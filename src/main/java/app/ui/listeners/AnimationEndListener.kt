/*
 * When any animation this listens to ends, it starts the end_on_click animation on the given view.
 * Start and repeat events are ignored.
 */
package app.ui.listeners

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.nilecode.adelpharma.R

class AnimationEndListener(val view : View): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.startAnimation(
            AnimationUtils.loadAnimation(view.context,R.anim.end_on_click))
      }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
