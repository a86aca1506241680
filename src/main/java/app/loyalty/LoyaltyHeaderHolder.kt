/*
 * Holds the loyalty header row: on creation it sizes the root layout from the screen width and
 * binds the app's language words, and the adapter later assigns onLoginClick for the login button.
 */
package app.loyalty

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.UiUtils
import com.elmerio.model.singleton.AppSettingsHolder
import app.databinding.HeaderLoyaltyBinding
import app.view.util.LayoutUtils

class LoyaltyHeaderHolder(val binding: HeaderLoyaltyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val HEADER_VIEW_TYPE = 0
    }
    init {
        val context = binding.rootLayout.context
        // Header height is a fraction of the screen width
        binding.rootLayout.layoutParams = LayoutUtils.constraintLayoutParams(
            1,
            0,
            0,
            (if (context != null && UiUtils.isLTR(context)) {
                // On a 1080-pixel-wide screen the height is 720 when the layout is left to right
                // and 540 otherwise, including when the context is null.
                with(Resources.getSystem().displayMetrics) {
                    (widthPixels / 1.5)
                }
            } else {
                with(Resources.getSystem().displayMetrics) {
                    (widthPixels / 2)
                }
            }).toInt(),
            6
        )
        binding.setLanguageWords(AppSettingsHolder.instance.languageWords)
    }

    var onLoginClick: (() -> Unit)? = null

}
