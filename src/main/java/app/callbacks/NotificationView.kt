/*
 * Renders one notification row: a coloured round icon, the elapsed-time title, and detail and
 * subtitle texts whose wording depends on the notification type. The binding is inflated once at
 * construction, and setData rewrites the row each time it is bound. languageWords must be assigned
 * before setData reaches an order, rating or comment notification, or the lateinit read throws.
 */
package app.callbacks

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import app.databinding.IconTextBindingBase
import app.home.slider.HiltConstraintLayout
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.elmerio.model.LanguageWords
import com.elmerio.model.Notification
import utils.AppUtils
import utils.DrawableFactory

class NotificationView(context: Context) : HiltConstraintLayout(context, 1) {
    var binding : IconTextBindingBase
    lateinit var languageWords: LanguageWords
    init {
        binding = IconTextBindingBase.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,this,false)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)
    }

    internal fun setData(content: Notification) {
        // Color.parseColor throws IllegalArgumentException when content.color is not a recognised
        // colour string.
        binding.iconView.background = DrawableFactory.roundedBackground(
            cornerRadius = c_2.q(this, 180f),
            color = Color.parseColor(content.color)
        )
        content.agoTime?.let { binding.titleText.text = it }
        content.hexIcon?.let {
            val customTypeface: Typeface?
            if(it.toInt() > 0) {
                customTypeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/icomoon.ttf"), Typeface.NORMAL)
                binding.iconView.typeface = customTypeface
                binding.iconView.text = AppUtils.iconText(it.toInt())
            } else {
                customTypeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
                binding.iconView.typeface = customTypeface
                binding.iconView.text = AppUtils.iconText(60352)
            }
        }

        c_2.t(binding.subtitleText, content.type?.name == Notification.Type.Rating)

        // Notification types other than these four change neither the detail nor the subtitle
        // text.
        when (content.type?.name) {
            Notification.Type.Order -> {
                binding.detailText.text = "${AppUtils.translate("order_id", languageWords.pages.rating)} #${content.type!!.referenceId}"
                // A missing status shows as empty parentheses, and a non-empty note is appended on
                // its own line below.
                binding.subtitleText.text = "${AppUtils.translate("order_status_changed", languageWords.pages.notifications)} (${content.status?.name?:""})"
                if (!content.note.isNullOrEmpty()) {
                    binding.subtitleText.text =
                        "${binding.subtitleText.text.toString()}\n${content.note}"
                }
            }
            Notification.Type.Rating -> {
                // With no referenceId the detail text becomes null, which clears it.
                binding.detailText.text = content.type?.referenceId?.let {
                    "${AppUtils.translate("order_rated", languageWords.pages.notifications)} #${it.toInt()}"
                }
            }
            Notification.Type.Comment -> {
                binding.detailText.text = AppUtils.translate("your_qus_answered", languageWords.pages.notifications)
                val name = content.type?.name
                binding.subtitleText.text = "${AppUtils.translate("about", languageWords.pages.notifications)} $name"
            }
            Notification.Type.Campaign -> {
                binding.detailText.text = content.campaign?.title ?: ""
                binding.subtitleText.text = content.campaign?.content ?: ""
            }
            else -> {}
        }
    }

}
