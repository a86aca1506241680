/*
 * Shows a titled countdown card. setData colors the card, its container and its labels from the
 * settings' design, then starts a SpecialCounterTimer that fills the labels each second. The timer
 * keeps a reference to this view and reads its binding and languageWords, so languageWords must be
 * assigned before setData starts it. At most one timer is created per view.
 */
package app.ui.home

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.category.ui.BaseCellView
import app.databinding.OrderSummaryBinding2
import app.view.util.LayoutUtils
import app.ui.listeners.DateUtils
import com.google.gson.internal.q
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings
import utils.DrawableFactory
import java.util.Calendar

class SpecialCounterView(context: Context) : BaseCellView(context) {
    val binding: OrderSummaryBinding2
    lateinit var languageWords: LanguageWords
    var countDownTimer: CountDownTimer? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.section_special_counter, this, false)
        LayoutUtils.constraintLayoutParams(1, 2).apply {
            layoutParams = this
        }
        addView(binding.root)
    }


    internal fun setData(settings: Settings?) {

        // Each color falls back to white when the settings, the design or the value is null, and a
        // string that Color.parseColor cannot read throws.
        binding.rootLayout.background = DrawableFactory.createRoundedDrawable(
            cornerRadius = q(8F),
            strokeColor = Color.parseColor(settings?.design?.bannerBackgroundColor ?: "#FFFFFF")
        )

        binding.container.background = DrawableFactory.createRoundedDrawable(
            cornerRadius = q(8F),
            strokeColor = Color.parseColor(settings?.design?.counterBackgroundColor ?: "#FFFFFF")
        )
        binding.discountValue.setTextColor(
            Color.parseColor(
                settings?.design?.titleColor ?: "#FFFFFF"
            )
        )
        // One counter color is shared by all seven value and label views.
        val counterColor = Color.parseColor(settings?.design?.counterColor ?: "#FFFFFF")
        binding.discountLabel.setTextColor(counterColor)
        binding.shippingValue.setTextColor(counterColor)
        binding.totalValue.setTextColor(counterColor)
        binding.shippingLabel.setTextColor(counterColor)
        binding.totalLabel.setTextColor(counterColor)
        binding.subtotalValue.setTextColor(counterColor)
        binding.subtotalLabel.setTextColor(counterColor)

        binding.discountValue.text = settings?.title

        // Without an end date there is no countdown to show.
        val endDateString = settings?.endDate?.takeIf { it.isNotEmpty() } ?: return
        val calendar = Calendar.getInstance()
        val dateFormat = DateUtils.dateFormat
        // The end date must match this pattern, and a string that does not match makes parse fail.
        dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss")
        val endDate = dateFormat.parse(endDateString)
        calendar.time = endDate!!
        val endDateMillis = calendar.timeInMillis
        // A later setData keeps the timer that is already running, so a changed end date has no
        // effect while countDownTimer is set.
        if (countDownTimer == null) {
            countDownTimer =
                SpecialCounterTimer(endDateMillis, System.currentTimeMillis(), this).apply {
                    start()
                }
        }
    }
}
