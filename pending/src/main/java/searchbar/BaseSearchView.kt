package searchbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.di.ViewComponentInjector
import com.elmerio.controller.fragments.main.categories.views.CustomSearchView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the categories screen's search view: injects it (its words) once, from its
 * constructor, before the view's own set-up reads them.
 */
abstract class BaseSearchView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), GeneratedComponentManager<Any> {

    private var componentManager: ViewComponentManager? = null
    private var injected = false

    init {
        if (!injected) {
            injected = true
            (generatedComponent() as ViewComponentInjector).injectCustomSearchView(this as CustomSearchView)
        }
    }

    final override fun generatedComponent(): Any {
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
