/*
 * Round indicator dot whose size and active look depend on the app-wide slider indicator type read
 * from AppSettingsHolder. The constructor gives it a gray rounded background. setActive swaps in a
 * new rounded drawable, colored by c_2.l() when active and gray when inactive.
 */
package app.slider.indicator

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder
import utils.DrawableFactory

class IndicatorLayout(context: Context) : ConstraintLayout(context) {

    init {
        // For dotedAnimation, dots start from the 8f value; other types use 6f. The same value
        // sets both width and height.
        val indicatorSize = if (AppSettingsHolder.getInstance().sliderIndicatorType == ComponentsStyle.IndicatorType.dotedAnimation) c_2.o(this, 8f) else c_2.o(this, 6f)

        layoutParams = LayoutUtils.constraintLayoutParams(
            3, 3, indicatorSize, indicatorSize, 0
        )

        background = DrawableFactory.createRoundedDrawable(
            cornerRadius = c_2.q(this, 180f),
            backgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.gray_DD)
        )

    }

    /**
     * The indicator type is read on every call rather than cached, so a changed setting affects
     * the next call. A new drawable is built each time.
     */
    fun setActive(active: Boolean) {
        background = if (active) {
            if (AppSettingsHolder.getInstance().sliderIndicatorType == ComponentsStyle.IndicatorType.dotedAnimation) {
                // Only for dotedAnimation, c_2.f is called with this view and the 16f value when
                // active, or the 8f value when inactive. Other types skip the call.
                c_2.f(c_2.o(this, 16f), this)
            }
            DrawableFactory.createRoundedDrawable(
                cornerRadius = c_2.q(this, 180f),
                backgroundColor = c_2.l()
            )
        } else {
            if (AppSettingsHolder.getInstance().sliderIndicatorType == ComponentsStyle.IndicatorType.dotedAnimation) {
                c_2.f(c_2.o(this, 8f), this)
            }
            DrawableFactory.createRoundedDrawable(
                cornerRadius = c_2.q(this, 180f),
                backgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.gray_DD)
            )
        }
    }

}
