/*
 * Inflates the view_search_bar layout into itself, looks up its child views, and exposes
 * progressBar and loaderContainer a second time as searchIcon and progressView. Outside the layout
 * editor it also labels and colours the cancel text from the language and app-data properties. It
 * gives the search container a white rounded background, bordered in the joker colour only when
 * one is set.
 */
package com.elmerio.view.assBar.searchBarWithAutocomplete

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import app.view.util.LayoutUtils
import productsearch.BaseSearchView
import utils.AppUtils
import utils.DrawableFactory

class SearchBarView(context: Context,  attributeSet: AttributeSet) : BaseSearchView(context, attributeSet) {
    lateinit var languageWords: LanguageWords
    lateinit var appData: AppData

    var etSearch: EditText
    var cancel: ElmerioTextView
    var loaderContainer: ConstraintLayout
    var progressBar: ImageView
    var btnQrCode: ElmerioIcons

    /** The search icon and the loader, under the names the search observer reads. */
    @JvmField
    val searchIcon: ImageView
    @JvmField
    val progressView: View

    init {
        View.inflate(context, R.layout.view_search_bar, this)

        etSearch = findViewById(R.id.etSearch)
        cancel = findViewById(R.id.tvCancel)
        loaderContainer = findViewById(R.id.loader_container)
        progressBar = findViewById(R.id.progressBar)
        btnQrCode= findViewById(R.id.btn_qr_code)
        // These are aliases, not copies: searchIcon is the same ImageView as progressBar, and
        // progressView is the same view as loaderContainer.
        searchIcon = progressBar
        progressView = loaderContainer

        // In the layout editor preview this block is skipped, so only inflation, the view lookups
        // and the layout params run there.
        if (!isInEditMode()) {
            cancel.apply {
                text = AppUtils.translate("cancel", languageWords.common.elements)
                val textColorValue: Long? = appData.appBar?.iconsColor
                // iconsColor is a Long colour, and toInt keeps its low 32 bits as an ARGB int, so
                // 0xFF000000 becomes -16777216 (opaque black). A missing value falls back to -1,
                // which is opaque white.
                val textColor = textColorValue?.let { textColorValue.toInt() } ?: -1
                setTextColor(textColor)
            }


            (findViewById(R.id.search_container) as LinearLayout).also { container ->
                container.apply {
                    val gradientDrawable: GradientDrawable
                    // Both branches use the same radius and the same white fill (-1); only the
                    // joker-colour branch adds a stroke.
                    if(AppSettingsHolder.instance.isJokerColorSet) {
                        val radius = c_2.q(container, 8f)
                        gradientDrawable = DrawableFactory.createRectangle(
                            strokeWith = c_2.o(container, 1f),
                            strokeColor = AppSettingsHolder.instance.appJokerColor,
                            radius = radius,
                            fill = -1
                        )
                    } else {
                        gradientDrawable = DrawableFactory.createRectangle(
                            radius = c_2.q(container, 8f),
                            fill = -1
                        )
                    }
                    background = gradientDrawable
                }
            }

            c_2.B(etSearch, 0)
            c_2.v(progressBar)
        }

        layoutParams = LayoutUtils.linearLayoutParams(1, 2)
    }
}
