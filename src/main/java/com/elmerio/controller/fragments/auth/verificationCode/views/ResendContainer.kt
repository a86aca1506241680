/*
 * Places two ResendBtn rows side by side, one to resend by SMS and one by voice call, each taking
 * an equal weighted share with the same horizontal margins. Their labels are looked up with
 * getWord in different sections of languageWords. setResendEnabled switches both buttons together
 * between enabled and disabled, and restyles border and text so that disabled buttons show in the
 * lighter border colour.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import app.view.util.linearLayoutParams
import utils.AppUtils.getWord
import views.BaseLinearLayout

class ResendContainer(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs) {

    /**
     * Word tables that supply the two button labels through getWord.
     */
    lateinit var languageWords: LanguageWords

    // 60644 and 60992 are glyph codes of the sallaicons font
    internal val tvSMSResend: ResendBtn =
        ResendBtn(context, attrs).apply {
            setItem(60644, getWord("sms", languageWords.blocks.header))
            val params = linearLayoutParams(2, 1)
            val margin = c_2.o(this, 10f)
            params.setMargins(margin, 0, margin, 0)
            layoutParams = params
        }

    internal val tvVoiceResend: ResendBtn =
        ResendBtn(context, attrs).apply {
            setItem(
                60992,
                getWord("voice_call", languageWords.mobileApp.strings)
            )
            val params = linearLayoutParams(2, 1)
            val margin = c_2.o(this, 10f)
            params.setMargins(margin, 0, margin, 0)
            layoutParams = params
        }

    init {
        gravity = Gravity.CENTER
        addView(tvSMSResend)
        addView(tvVoiceResend)
    }

    /**
     * Both buttons always get the same state and the same colour for border and text. The enabled
     * colour comes from c_2.l() and the disabled one from the lighter_border3 resource, resolved
     * against this container.
     */
    fun setResendEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            tvSMSResend.apply {
                setEnabled(true)
                setStyle(c_2.l(), c_2.l())
            }
            tvVoiceResend.apply {
                setEnabled(true)
                setStyle(c_2.l(), c_2.l())
            }
        } else {
            tvSMSResend.apply {
                setEnabled(false)
                setStyle(
                    c_2.h(
                        R.color.lighter_border3,
                        this@ResendContainer
                    ), c_2.h(
                        R.color.lighter_border3,
                        this@ResendContainer
                    )
                )
            }
            tvVoiceResend.apply {
                setEnabled(false)
                setStyle(
                    c_2.h(
                        R.color.lighter_border3,
                        this@ResendContainer
                    ), c_2.h(
                        R.color.lighter_border3,
                        this@ResendContainer
                    )
                )
            }
        }
    }
}
