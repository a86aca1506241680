package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.menu.MenuInjector
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of the restaurant drawer's slider: a frame its subclass inflates its list into. As
 * Hilt's generated view base, it injects the slider once, from its constructor, before the
 * subclass's own init reads the words and settings.
 */
open class BaseSliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    GeneratedComponentManager<Any> {

    private var componentManager: ViewComponentManager? = null

    init {
        (generatedComponent() as MenuInjector).injectRestaurantMenuSliderView(this as RestaurantMenuSliderView)
    }

    override fun generatedComponent(): Any =
        (componentManager ?: ViewComponentManager(this, false).also { componentManager = it }).generatedComponent()
}
