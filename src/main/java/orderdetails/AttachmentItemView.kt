/*
 * Shows one order attachment as a title row with a browse label, and starts an ACTION_VIEW intent
 * for the attachment's url when clicked. The layout and label styling are set up once at
 * construction, while setData can be called again to point the same view at another file.
 */
package orderdetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.home.slider.HiltConstraintLayout
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import app.databinding.TitleSubtitleBindingBase
import app.view.util.LayoutUtils
import utils.DrawableFactory

class AttachmentItemView(
    context: Context
) : HiltConstraintLayout(context, 7) {
    lateinit var languageWords: LanguageWords
    val binding = TitleSubtitleBindingBase.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
        this, false
    )

    init {
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)

        binding.subtitleText.text =
            languageWords.mobileApp.strings["browse"]
        binding.subtitleText.background = DrawableFactory.createBackground(
            radius = c_2.q(binding.subtitleText, 8f),
            backgroundTintValue = ContextCompat.getColor(context, R.color.lighter_border)
        )
    }

    /**
     * The title changes only when the file has a name, and each call replaces the previous click
     * listener, so the view opens the most recently bound file.
     */
    internal fun setData(file: ProductItem.Files) {
        file.name?.let {
            binding.titleText.text = it
        }

        // Opens the attachment
        setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file.url)))
        }
    }


    companion object {
        const val VIEW_TYPE = 0
    }
}
