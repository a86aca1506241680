/*
 * Builds the sorting tab header. It inflates TabBinding without attaching it and adds its root as
 * the only child of this view. It then fills the title from the "sorting" word of
 * languageWords.pages.categories, sets an icon glyph and hands the tab view two more icon glyphs.
 */
package com.elmerio.controller.fragments.sub.productsCategory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elmerio.model.LanguageWords
import customviews.BaseCustomView
import app.databinding.TabBinding
import utils.AppUtils

class SortingView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs) {

    lateinit var languageWords: LanguageWords

    val binding: TabBinding = TabBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
        this,
        false
    )

    init {
        addView(binding.root)
        binding.titleText.text = AppUtils.getWord("sorting", languageWords.pages.categories)
        binding.iconView.text = AppUtils.iconText(59757)
        binding.tabView.setTabs(
            arrayListOf(
                AppUtils.iconText(59871),
                AppUtils.iconText(59687)
            ),
            true,
            true
        )
    }
}
