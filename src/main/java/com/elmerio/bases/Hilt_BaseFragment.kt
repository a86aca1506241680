package com.elmerio.bases

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt would generate for BaseFragment: on the first attach, the host activity's fragment component
 * is handed to [inject], which BaseFragment and its subclasses with their own injector override.
 */
abstract class Hilt_BaseFragment : Fragment(), GeneratedComponentManager<Any> {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    protected open fun inject(component: Any) {}

    // The component's view model keys make the view models it knows (those with constructor
    // arguments); the default factory makes the rest.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private var componentContext: ContextWrapper? = null

    // As Hilt's generated fragment base: the fragment's context is the component's wrapper of the host's.
    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return componentContext ?: FragmentComponentManager.createContextWrapper(base, this).also { componentContext = it }
    }

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
