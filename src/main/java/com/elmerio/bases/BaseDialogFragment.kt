/*
 * Base dialog fragment that receives its dependencies through inject via DialogInjector. It uses
 * the NoMarginsDialog theme and resizes its window once the view exists.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords

open class BaseDialogFragment : Hilt_BaseDialogFragment() {
    override fun inject(component: Any) {
        (component as app.observers.DialogInjector).inject(this)
    }


    lateinit var languageWords: LanguageWords

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The window spans the full width and wraps its content in height. Because
                // subclasses call super.onViewCreated, this layout replaces any size set earlier.
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setLayout(width, height)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.NoMarginsDialog
    }


}
