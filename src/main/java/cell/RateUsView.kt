/*
 * Builds a clickable rate-us row. The first init block injects languageWords through Hilt's
 * component, and the second builds the UI, reading languageWords for the localized title and
 * label. The UI is an IconTextBinding whose textWithIcon gets a bordered, rounded background. A
 * click anywhere on the view goes to RateUsClickListener, which is given this view.
 */
package cell

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.graphics.ColorUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IconTextBinding
import app.view.util.LayoutUtils
import utils.AppUtils
import utils.DrawableFactory
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RateUsView constructor(context: Context) : RelativeLayout(context) {
    /**
     * This stays null until something assigns it, and nothing in this file calls it.
     */
    internal var argOnRateUsClicked: (() -> Unit)? = null

    lateinit var binding: IconTextBinding

    @Inject
    lateinit var languageWords: LanguageWords

    // What Hilt's generated base does from the constructor: inject the fields before init reads them.
    init {
        (dagger.hilt.android.internal.managers.ViewComponentManager(this, false).generatedComponent() as app.cells.CellInjector2).injectRateUsView(this)
    }

    /**
     * Declaration order matters here, because Kotlin runs init blocks top to bottom. That order
     * injects languageWords before this block reads it. Swapping the two blocks would make this
     * block throw UninitializedPropertyAccessException.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = IconTextBinding.inflate(inflater, this, false)
        this.layoutParams = LayoutUtils.constraintLayoutParams(1, 2, 0, 0, 12)
        addView(binding.root)

        with(binding.rightIcon) {
            setTextColor(Color.parseColor("#8a8a8a"))
            setTextSize(20f)
        }

        binding.textWithIcon.apply {
            title = AppUtils.localized("rated", languageWords.pages.rating)
            // The ripple uses the brand color with alpha 28 out of 255, about 11% opacity.
            val rippleColor = ColorUtils.setAlphaComponent(c_2.h(R.color.elmerio_color, this), 28)
            val cornerRadius = c_2.q(this, 18f)
            val strokeColor = c_2.h(R.color.elmerio_color, this)
            background = DrawableFactory.drawableBackground(c_2.o(this, 1f), strokeColor, cornerRadius, rippleColor, 16)
        }
        with(binding.leftIcon) {
            text = if (Locale.getDefault().language == "ar") AppUtils.iconText(60005) else AppUtils.iconText(60008)
            setTextSize(14f)
            setTextColor(Color.parseColor("#dddddd"))
        }


        binding.textView.text = AppUtils.localized("rate_us", languageWords.mobileApp.strings)
        binding.rightIcon.text = "\uE973"
        setOnClickListener(
            RateUsClickListener(
                this
            )
        )
    }
}
