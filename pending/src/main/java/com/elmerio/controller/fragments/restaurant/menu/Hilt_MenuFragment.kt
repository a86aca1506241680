package com.elmerio.controller.fragments.restaurant.menu

import android.os.Bundle
import android.view.View
import app.databinding.FragmentMenuBinding
import com.elmerio.bases.NewBaseFragment
import menu3.MenuLoadCallback

/**
 * What Hilt would generate for MenuFragment: the fragment component injects it through
 * MenuLoadCallback. setUpViews runs each time the view is created.
 */
abstract class Hilt_MenuFragment : NewBaseFragment<FragmentMenuBinding, MenuViewModel>() {
    override fun inject(component: Any) {
        (component as MenuLoadCallback).bindMenu(this as MenuFragment)
    }

    abstract fun setUpViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }
}
