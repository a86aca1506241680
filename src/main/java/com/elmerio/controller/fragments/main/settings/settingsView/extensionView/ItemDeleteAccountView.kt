package com.elmerio.controller.fragments.main.settings.settingsView.extensionView

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.HiltItemDeleteAccountView
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import com.nilecode.adelpharma.R
import utils.AppUtils

/**
 * The "delete account" row of the profile and the restaurant drawer: an icon and a title, found
 * by R.id.tv_icon and R.id.tv_title. The screens set the click listener on the view itself.
 */
class ItemDeleteAccountView(context: Context, attrs: AttributeSet?) : HiltItemDeleteAccountView(context, attrs) {

    lateinit var languageWords: LanguageWords

    init {
        val icon = ElmerioIcons(context, null).apply {
            id = R.id.tv_icon
        }
        val title = ElmerioTextView(context, null).apply {
            id = R.id.tv_title
            text = AppUtils.getWord("delete_account", languageWords.pages.profile)
        }
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToEnd = R.id.tv_icon
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            marginStart = (8 * resources.displayMetrics.density).toInt()
        })
    }
}
