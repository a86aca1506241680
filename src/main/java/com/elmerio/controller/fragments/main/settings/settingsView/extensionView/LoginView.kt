package com.elmerio.controller.fragments.main.settings.settingsView.extensionView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import app.account.HiltLoginView
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import utils.AppUtils

/**
 * The "log in" prompt that the settings list, the orders, favorites and notifications screens
 * show to a guest. The screens set the click listener on the view itself.
 */
class LoginView(context: Context, attrs: AttributeSet?) : HiltLoginView(context, attrs) {

    lateinit var languageWords: LanguageWords

    val loginContent = ElmerioTextView(context, null)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        loginContent.gravity = Gravity.CENTER
        loginContent.text = AppUtils.getWord("login", languageWords.blocks.header)
        addView(loginContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
