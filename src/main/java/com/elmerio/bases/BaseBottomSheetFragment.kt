/*
 * Base bottom sheet that receives its dependencies through inject, by casting the given component
 * to BottomSheetInjector. On attach it links to its host activity as a FragmentActionListener.
 */
package com.elmerio.bases

import android.content.Context
import analytics.FragmentActionListener
import app.observers.HeightBottomSheetListener
import com.elmerio.model.LanguageWords

open class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment() {
    override fun inject(component: Any) {
        (component as app.observers.BottomSheetInjector).inject(this)
    }

    companion object {
        @JvmField
        val ZERO = 0
    }

    @kotlin.jvm.JvmField
    var activityCallback: FragmentActionListener? = null

    lateinit var languageWords: LanguageWords
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host activity does not implement FragmentActionListener, the cast fails and
            // activityCallback stays null.
            activityCallback = activity as FragmentActionListener
        } catch (classCastException: ClassCastException) {
        }
    }

    fun attachShowListener() {
        // Has no effect while dialog is null, so it must be called after the dialog exists.
        dialog?.setOnShowListener(HeightBottomSheetListener(this))
    }
}
