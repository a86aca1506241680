package base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ViewComponentInjector
import com.elmerio.view.stepperRating.StepperView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the rating stepper: injects it (its words) once, from its constructor, before the
 * stepper's own set-up reads them. The stepper's row is added to this layout.
 */
abstract class BaseStepperLayout(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet), GeneratedComponentManager<Any> {

    private var componentManager: ViewComponentManager? = null
    private var injected = false

    init {
        if (!injected) {
            injected = true
            (generatedComponent() as ViewComponentInjector).injectStepperView(this as StepperView)
        }
    }

    final override fun generatedComponent(): Any {
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
