/*
 * Renders one branch as a bordered card. The card inflates its item layout once and restyles
 * itself on every bind. bind switches between a details mode and an address mode. Details mode
 * shows open or closed status with a preparation time or working hours. Address mode shows the
 * first address line. bind then wires both buttons to the owner's callbacks and stores the branch,
 * so its final step can read the selection flag. That step rebuilds the card and trailing icon
 * backgrounds on every call.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater

import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.LanguageWords

import utils.AppUtils
import utils.DrawableFactory

import app.databinding.AddressItemBinding
import app.home.slider.HiltConstraintLayout
import app.view.util.LayoutUtils

class BranchView(context: Context) : HiltConstraintLayout(context, 6) {

    /**
     * Inflated without attaching, so init adds the root itself with addView; every child view is
     * reached through this binding.
     */
    val binding: AddressItemBinding =
        AddressItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
    lateinit var languageWords: LanguageWords
    /**
     * Read only when the options button is clicked, not at bind time, so it can be assigned or
     * replaced after bind and still receive the branch.
     */
    internal var onOptionsClick: ((BranchRestaurant) -> Unit)? = null
    internal var onBranchDetailsClick: ((BranchRestaurant) -> Unit)? = null
    /**
     * Written at the start of bind and read at its end to pick the selected or unselected styling.
     */
    private var branch: BranchRestaurant? = null

    init {
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)

        val cardStrokeColor = c_2.h(R.color.lighter_border, this)
        val cardStrokeColor2 = c_2.h(R.color.light_border, this)

        with(this) {
            // The default card has a lighter_border fill and a light_border outline; the
            // unselected path of bind rebuilds exactly this look.
            background = DrawableFactory.createDrawable(
                strokeWidth = c_2.o(this, 1.5f),
                strokeColor = cardStrokeColor2,
                cornerRadius = c_2.q(this, 8f),
                solidColor = cardStrokeColor
            )
        }

        with(binding.btnDetails) {
            text = AppUtils.getWord("details", languageWords.pages.checkout)
            background = DrawableFactory.createDrawable(
                cornerRadius = c_2.q(this, 180f),
                solidColor = c_2.h(R.color.lighter_border3, this)
            )
        }

        with(binding.trailingIcon) {
            background = DrawableFactory.createDrawable(
                strokeWidth = c_2.o(this@BranchView, 1f),
                strokeColor = c_2.h(R.color.light_border, this@BranchView),
                cornerRadius = c_2.q(this@BranchView, 180f),
                solidColor = c_2.h(R.color.white, this@BranchView)
            )
        }
    }

    /**
     *  @param showDetails shows the details button and the opening status instead of the options button and the address
     */
    fun bind(branch: BranchRestaurant, showDetails: Boolean) {
        this.branch = branch
        with(binding) {
            // The details and options buttons are always passed opposite flags derived from
            // showDetails.
            c_2.t(btnDetails, !showDetails)
            c_2.t(btnOptions, showDetails)

            // A null name clears whatever detailsText held before.
            detailsText.text = branch.name ?: ""

            if (showDetails) {
                // A null isOpen is treated the same as false and falls into the closed branch.
                if (branch.isOpen == true) {
                    // With no preparationTime, subtitle is not written and keeps whatever text it
                    // already had.
                    branch.preparationTime?.let {
                        subtitle.text =
                            "${languageWords.pages.checkout["processing_time"]} ${it}"
                    }

                    tvIsOpen.setTextColor(c_2.h(R.color.green, this@BranchView))
                    tvIsOpen.text =
                        AppUtils.getWord("available", languageWords.pages.checkout)
                } else {
                    // The working_time entry must exist and be a String, or the cast throws. Its
                    // :from and :to placeholders are replaced in that order, so "Open :from - :to"
                    // with from 9 and to 17 becomes "Open 9 - 17".
                    branch.closestTime?.let {
                        subtitle.text = (languageWords.pages.checkout["working_time"] as String)
                            .replace(":from", it.from.toString())
                            .replace(":to", it.to.toString())
                    }

                    tvIsOpen.setTextColor(c_2.h(R.color.badge_color, this@BranchView))
                    tvIsOpen.text = AppUtils.getWord("closed", languageWords.pages.checkout)
                }
            } else {
                with(tvIsOpen) {
                    c_2.t(this, true)
                }

                // Subtitle is written only when the first address line is present; otherwise it is
                // left as it was.
                branch.formatted?.addressOne?.let { addressOne ->
                    subtitle.text = addressOne
                }
            }

            // Listeners are reinstalled on each bind and capture this call's branch, so a recycled
            // view reports the branch it currently shows.
            btnDetails.setOnClickListener {
                onBranchDetailsClick?.invoke(branch)
            }

            btnOptions.setOnClickListener {
                onOptionsClick?.invoke(branch)
            }

            // This reads the branch stored at the top of bind, so it always matches the argument.
            if (this@BranchView.branch?.isSelected == true) {
                val cardStrokeColor = c_2.h(R.color.lighter_border, this@BranchView)

                with(this@BranchView) {
                    // The selected card keeps the default fill, stroke width and radius and
                    // changes only the outline, to the color c_2.l() returns; the trailing icon
                    // below is filled with the same color.
                    background = DrawableFactory.createDrawable(
                        strokeWidth = c_2.o(this, 1.5f),
                        strokeColor = c_2.l(),
                        cornerRadius = c_2.q(this, 8f),
                        solidColor = cardStrokeColor
                    )
                }

                trailingIcon.background = DrawableFactory.createDrawable(
                    strokeWidth = c_2.o(this@BranchView, 1f),
                    strokeColor = c_2.h(R.color.light_border, this@BranchView),
                    cornerRadius = c_2.q(this@BranchView, 180f),
                    solidColor = c_2.l()
                )
                // The trailing icon shows this glyph only while selected; the other branch clears
                // it to an empty string.
                trailingIcon.text = "\uea9d"
            } else {
                // This repeats the init styling, so a view rebound from a selected branch to an
                // unselected one loses the selected outline, fill and glyph.
                val cardStrokeColor = c_2.h(R.color.lighter_border, this@BranchView)
                val cardStrokeColor2 = c_2.h(R.color.light_border, this@BranchView)

                with(this@BranchView) {
                    background = DrawableFactory.createDrawable(
                        strokeWidth = c_2.o(this, 1.5f),
                        strokeColor = cardStrokeColor2,
                        cornerRadius = c_2.q(this, 8f),
                        solidColor = cardStrokeColor
                    )
                }

                trailingIcon.background = DrawableFactory.createDrawable(
                    strokeWidth = c_2.o(this@BranchView, 1f),
                    strokeColor = c_2.h(R.color.light_border, this@BranchView),
                    cornerRadius = c_2.q(this@BranchView, 180f),
                    solidColor = c_2.h(R.color.white, this@BranchView)
                )
                trailingIcon.text = ""
            }


        }
    }

    companion object {
        const val viewType = 0
    }

}
