/*
 * Base fragment that connects to the host activity as a FragmentActionListener and drives it
 * through lifecycle events. On each start it sends a non-empty title from the "the_title" argument
 * and prepares the activity. On each stop it asks the activity to hide the loader.
 */
package com.elmerio.bases

import android.content.Context
import android.os.Bundle
import android.view.View
import analytics.FragmentActionListener
import com.elmerio.model.LanguageWords
import com.elmerio.model.enums.FragmentFunctionType
import utils.AppUtils

open class BaseFragment : Hilt_BaseFragment() {
    override fun inject(component: Any) {
        (component as app.observers.FragmentInjector).inject(this)
    }

    @JvmField
    var callback: FragmentActionListener? = null

    lateinit var languageWords: LanguageWords

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // callback stays null when the host activity does not implement
            // FragmentActionListener, so the calls in onStart and onStop are skipped.
            callback = activity as FragmentActionListener
        } catch (classCastException: ClassCastException) {
        }
    }

    /**
     * Read from arguments once, on first access; a missing key gives null and no title is sent.
     */
    private val title: String? by lazy {
        arguments?.getString("the_title", null)
    }

    override fun onStart() {
        title?.let {
            if (!it.isEmpty()) {
                callback?.onFragmentAction(FragmentFunctionType.SetTitle, it)
            }
        }
        activity?.let { AppUtils.prepareActivity(it) }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        callback?.onFragmentAction(FragmentFunctionType.HideLoader, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout and text direction follow the locale, so right-to-left languages mirror the view.
        view.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        view.textDirection = View.TEXT_DIRECTION_LOCALE
    }
}
