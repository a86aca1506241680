/*
 * A comment input cell that inflates its layout in init, gives it a gradient background in the
 * lighter_border color, sets the underlined login link, the icon-font send button and the
 * placeholder, and routes the login and send taps to click listeners built with codes 3 and 4.
 * setData later decides from settings whether the cell is hidden and loads the stored user's
 * avatar. settings must be assigned before setData runs.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import cells.ViewClickListener
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import comments.CommentClickListener
import app.databinding.CommentBaseBinding
import app.view.util.LayoutUtils
import app.prefs.UserStorage
import utils.AppUtils
import utils.DrawableFactory
import views.BaseView

class SendCommentCell(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {
    companion object {
        const val DEFAULT_STATE = 0
        const val INIT_MARKER = DEFAULT_STATE
    }

    @JvmField
    val binding: CommentBaseBinding
    lateinit var settings: AppSetting
    lateinit var languageWords: LanguageWords

    /**
     * Nullable callbacks, null until a host sets them; the send callback takes a String.
     */
    @JvmField
    internal var argOnSignClick: (() -> Unit)? = null
    @JvmField
    internal var argOnClickSend: ((String) -> Unit)? = null

    init {
        // Inflated without attaching, then added by addView below once the cell's own layout
        // params are set.
        binding = CommentBaseBinding
            .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)
        with(binding) {
            mainView.background = DrawableFactory.createGradientDrawable(
                radius = c_2.q(this@SendCommentCell, 8F),
                color = ContextCompat.getColor(context, R.color.lighter_border)
            )
            if (!w1_2.p()) {
                c_2.t(btnLogin, true)
            }
            btnLogin.text = AppUtils.getWord("login_to_be_updated", languageWords.blocks.comments)
            // OR-ing keeps every existing paint flag and adds the underline.
            btnLogin.paintFlags = btnLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Each new cell loads the font file from assets again; a missing file makes
            // createFromAsset throw.
            sendIv.typeface = Typeface.create(
                Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
                Typeface.NORMAL
            )
            sendIv.text = AppUtils.getIcon(0xe901)
            binding.commentEt.hint = languageWords.blocks.comments["placeholder"]
            btnLogin.setOnClickListener(ViewClickListener(3, this@SendCommentCell))
            binding.sendIv.setOnClickListener(CommentClickListener(4, this@SendCommentCell))
        }
    }

    /**
     * For a page's comment (isPageComment), only the page-level setting applies. Comparing with
     * == false means a null setting never counts as disabled.
     */
    internal fun setData(isPageComment: Boolean) {
        // Hide the cell when feedback is disabled for this page or user
        if (isPageComment) c_2.t(this, settings.isPageFeedbackEnabled == false)
        else c_2.t(this, (settings.isFeedbackEnabled == false) || (settings.guest?.canAddFeedback == false && w1_2.p()))
        // Repeats the login-link call from init, so each setData applies it again.
        if (!w1_2.p()) c_2.t(binding.btnLogin, true)
        // The avatar loads only when a stored user has a non-empty avatar; otherwise the image is
        // left as it was.
        UserStorage.getUser(context)?.avatar?.let { if (it.isNotEmpty()) c_2.w(binding.avatarImg, it, null, 2) }
    }
}
