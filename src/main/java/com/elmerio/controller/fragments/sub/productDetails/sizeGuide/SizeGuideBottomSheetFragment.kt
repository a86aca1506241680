/*
 * A plain BottomSheetDialogFragment that builds its views in code. It reads the guide list from
 * the arguments, places two text views per guide in a vertical, padded LinearLayout, and wraps
 * that layout in a ScrollView. languageWords and currentLang are set from outside and are not read
 * here.
 */
package com.elmerio.controller.fragments.sub.productDetails.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.SizeGuides
import com.elmerio.widgets.ElmerioTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.internal.c_2
import utils.AppUtils

/**
 * A product's size guides (the list under "size_guide_list"), each as its name in bold over its
 * content.
 */
class SizeGuideBottomSheetFragment : BottomSheetDialogFragment() {

    /** Injected with languageWords. */
    lateinit var languageWords: LanguageWords

    @JvmField
    var currentLang: SchemaModel.Supported? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val guides = arguments?.getSerializable("size_guide_list") as ArrayList<SizeGuides>? ?: arrayListOf()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = c_2.o(context, 16f)
            setPadding(padding, padding, padding, padding)
        }
        // Guides keep their list order, so n guides give 2n rows.
        guides.forEach { guide ->
            list.addView(ElmerioTextView(context, null).apply {
                text = guide.name
                c_2.A(this, 1)
            })
            list.addView(ElmerioTextView(context, null).apply {
                // The name is shown as plain text, while the content goes through
                // AppUtils.formatHtml first.
                text = AppUtils.formatHtml(guide.content)
            })
        }
        // A ScrollView holds a single child, so the whole list is wrapped as one view.
        return ScrollView(context).apply { addView(list) }
    }
}
