/*
 * Builds a two-tab switch between email and mobile sign-in, and the auth flags in settings decide
 * which tabs appear. Both tabs are made in init, which reads languageWords and settings, so these
 * must be usable by then. A click restyles the pair through highlightTab and then reports the
 * chosen AuthType through argOnSwitchType.
 */
package com.elmerio.controller.fragments.auth.signIn.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import utils.createDrawable
import utils.localized as getString
import app.view.util.linearLayoutParams
import app.ui.tabs.BaseTabContainer

class TabContainer(context: Context, attrs: AttributeSet?) : BaseTabContainer(context, attrs) {

    /**
     * Called after a tab is clicked and restyled; when it is null, a click only changes the look.
     */
    @JvmField
    internal var argOnSwitchType: ((AuthType) -> Unit)? = null

    val emailView: TextView
    val mobileView: TextView

    lateinit var languageWords: LanguageWords
    lateinit var settings: AppSetting

    init {
        // Email starts with the white rounded background and default text color, the same style
        // highlightTab gives the selected tab, so it looks selected at first.
        emailView = TextView(context).apply {
            text = "email".getString(languageWords.common.elements)
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
            textSize = 14f
            c_2.A(this, 1)
            background = createDrawable(
                radius = c_2.q(this, 8f),
                color = Color.WHITE
            )
            val params = linearLayoutParams(height = 1, weight = 0.5f)
            val margin = c_2.o(this, 3f)
            params.setMargins(margin, margin, margin, margin)
            layoutParams = params
        }

        // Mobile starts in the unselected style, with gray_A1 text and no background.
        mobileView = TextView(context).apply {
            text = "mobile".getString(languageWords.common.elements)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
            textSize = 14f
            includeFontPadding = false
            c_2.A(this, 1)
            val params = linearLayoutParams(height = 1, weight = 0.5f)
            val margin = c_2.o(this, 3f)
            params.setMargins(margin, margin, margin, margin)
            layoutParams = params
        }

        gravity = Gravity.CENTER

        // The email tab is shown when mobile login is disabled, or when email login is explicitly enabled
        if (settings.auth?.mobileAllowed != false) {
            if (settings.auth?.emailAllowed == true) {
                addView(emailView)
            }
        } else {
            addView(emailView)
        }

        if (settings.auth?.mobileAllowed == true) {
            addView(mobileView)
        }

        emailView.setOnClickListener {
            highlightTab(emailView, mobileView)
            argOnSwitchType?.invoke(AuthType.Email)
        }

        mobileView.setOnClickListener {
            highlightTab(mobileView, emailView)
            argOnSwitchType?.invoke(AuthType.Mobile)
        }

        layoutParams = linearLayoutParams(1, 2)

    }

    /**
     * Gives the selected tab the white rounded background and default text color, then clears the
     * other tab's background and grays its text; calling it twice with the same pair leaves the
     * same look.
     */
    fun highlightTab(selectedTab: TextView, unselectedTab: TextView) {
        selectedTab.background = createDrawable(
            radius = c_2.q(this, 8f),
            color = Color.WHITE
        )
        selectedTab.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))

        unselectedTab.setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
        unselectedTab.background = null
    }

    enum class AuthType {
        Email,
        Mobile
    }


}
