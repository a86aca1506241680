package com.elmerio.bases

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.observers.BottomSheetInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The injecting base of [BaseBottomSheetFragment]: on attach it asks the host activity's component for a
 * fragment component and lets it set the fragment's fields once. Subclasses with their own injector
 * override [inject].
 */
abstract class Hilt_BaseBottomSheetFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject()
        }
    }

    protected open fun inject() {
        (generatedComponent() as BottomSheetInjector).inject(this as BaseBottomSheetFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
