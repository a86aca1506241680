/*
 * Shows the user card at the top of the home slider: an avatar, a name, and a loyalty points count
 * whose title changes with the balance. The constructor inflates the binding and wires the points
 * icon to send the key loyalty through onUserItemClick. setData then fills each field from the
 * stored user and the settings, so setting and languageWords must be assigned before it runs.
 */
package app.home.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.databinding.LoyaltyHeaderBinding
import app.prefs.UserStorage
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.User

class MainSliderHeader(context: Context, set: AttributeSet?) : HiltConstraintLayout(
    context, set
) {
    @JvmField
    internal var onUserItemClick: ((user: String) -> Unit)? = null
    lateinit var setting: AppSetting
    lateinit var languageWords: LanguageWords

    var binding: LoyaltyHeaderBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LoyaltyHeaderBinding.inflate(inflater, this, false)
        binding.languageWords = languageWords

        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)

        binding.pointsIconView.setOnClickListener {
            onUserItemClick?.invoke("loyalty") // the settings open the loyalty program for it
        }
        addView(binding.root)
    }

    internal fun setData(user: User?) {

        // Points come from the stored user, not from the user argument; with no stored user the
        // count is 0, which picks the increase-your-points title.
        val point = UserStorage.getUser(context)?.loyaltyProgramPoints ?: DEFAULT_FLAG.toLong()
        val pointsTitle = if (point > DEFAULT_FLAG) {
            languageWords.pages.loyaltyProgram["exchange_points"]
        } else {
            languageWords.pages.loyaltyProgram["increase_your_points"]
        }

        binding.pointsIconView.title = pointsTitle

        binding.pointsView.text = point.toString()

        // A null setting counts as off: the container shows only when loyaltyProgram is exactly
        // true.
        binding.loyaltyContainer.visibility = if (setting.loyaltyProgram != true) View.GONE else View.VISIBLE

        // Remote avatar when it is an https URL, otherwise the guest placeholder
        if (user != null && user.avatar != null && user.avatar!!.startsWith("https://")) {
            c_2.w(binding.circleImage, user.avatar, null)
        } else {
            c_2.w(binding.circleImage, null, R.drawable.ic_guest)
        }

        // With a user, the name shows as first and last name joined by a space; with none, the
        // text becomes the visitor welcome and the visibility is left unchanged.
        user?.run {
            binding.nameView.visibility = View.VISIBLE
            binding.nameView.text =
                "${this.firstName} ${this.lastName}"

        } ?:
        run {
            binding.nameView.text = languageWords.mobileApp.strings["welcome_visitor"]
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
