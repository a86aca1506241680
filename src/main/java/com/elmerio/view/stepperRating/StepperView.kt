/*
 * Shows a three-step progress header for rating an order: store, shipping and products, each with
 * a label, a point view and dividers. updateStep records the step and restyles labels and points
 * through styleStepLabel. In updateStep, level 2 marks the current step, 1 the steps still ahead
 * and 3 the steps done. It also advances currentStepNumber according to the flags in
 * ratingDetails, so ratingDetails has to be set before the steps are advanced.
 */
package com.elmerio.view.stepperRating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import base.BaseStepperLayout
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.elmerio.widgets.ElmerioTextView
import app.databinding.OrderSummaryBinding
import app.view.util.constraintLayoutParams
import utils.createBorderDrawable
import utils.localized as localize

class StepperView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : BaseStepperLayout(context, attributeSet) {

    @JvmField
    var binding: OrderSummaryBinding
    /**
     * Last step passed to updateStep.
     */
    internal var currentStep: RatingStep = RatingStep.RateStore
    lateinit var languageWords: LanguageWords
    var ratingDetails = OrderDetailsRating()

    /**
     * Only updateStep changes this and nothing here resets it, so repeating a step can add to it
     * again.
     */
    @JvmField
    internal var currentStepNumber = 1
    /**
     * Read only by the RateProduct condition.
     */
    @JvmField
    internal var totalSteps = 3

    enum class RatingStep { RateStore, RateShipping, RateProduct, CompletedRating }


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = OrderSummaryBinding.inflate(inflater, this, false)
        this.layoutParams = constraintLayoutParams(1, 2)
        addView(binding.root)


        // Each label takes its text from the rating page words under the keys "store", "shipping"
        // and "products".
        binding.tvFirstName.text = "store".localize(languageWords.pages.rating)
        binding.tvSecondName.text = "shipping".localize(languageWords.pages.rating)
        binding.tvThirdName.text = "products".localize(languageWords.pages.rating)

    }


    /**
     * Each branch restyles only the labels and dividers it names, so earlier styling stays, e.g.
     * RateShipping leaves the third label as RateStore set it.
     */
    fun updateStep(step: RatingStep) {
        currentStep = step
        when (step) {

            RatingStep.RateStore -> {
                styleStepLabel(2, binding.tvFirstName, binding.firstPointView)
                styleStepLabel(1, binding.tvSecondName, binding.secondPointView)
                styleStepLabel(1, binding.tvThirdName, binding.thirdPointView)
            }

            RatingStep.RateShipping -> {
                styleStepLabel(3, binding.tvFirstName, binding.firstPointView)
                styleStepLabel(2, binding.tvSecondName, binding.secondPointView)

                // Same c_2.l() colour that levels 2 and 3 give to labels.
                binding.divider1.setBackgroundColor(c_2.l())

                // Example: with testimonials enabled, moving from RateStore to RateShipping takes
                // the counter from 1 to 2.
                if (ratingDetails.testimonialsEnabled) currentStepNumber++
            }

            RatingStep.RateProduct -> {
                styleStepLabel(3, binding.tvFirstName, binding.firstPointView)
                styleStepLabel(3, binding.tvSecondName, binding.secondPointView)
                styleStepLabel(2, binding.tvThirdName, binding.thirdPointView)

                binding.divider3.setBackgroundColor(c_2.l())
                binding.divider1.setBackgroundColor(c_2.l())

                // Traced from 1: with testimonials only, both lines fire and give 3. With shipping
                // only, the second gives 2. With neither, it stays 1. After RateShipping has
                // already made it 2, only the second line adds, giving 3.
                if (ratingDetails.testimonialsEnabled && currentStepNumber == 1 && totalSteps == 3) currentStepNumber++
                if (ratingDetails.shippingEnabled || ratingDetails.testimonialsEnabled) currentStepNumber++
            }

            // All three steps shown done. The counter is left unchanged.
            RatingStep.CompletedRating -> {
                styleStepLabel(3, binding.tvFirstName, binding.firstPointView)
                styleStepLabel(3, binding.tvSecondName, binding.secondPointView)
                styleStepLabel(3, binding.tvThirdName, binding.thirdPointView)
                binding.divider3.setBackgroundColor(c_2.l())
                binding.divider1.setBackgroundColor(c_2.l())
            }
        }
    }

    /**
     * Levels 1, 2 and 3 are the ahead, current and done looks used by updateStep; any other value
     * changes nothing. Every level gives the point the same corner radius. Only level 3 fills the
     * point with c_2.l(), with no stroke.
     */
    internal fun styleStepLabel(styleLevel: Int, label: ElmerioTextView, point: View) {
        when (styleLevel) {

            // Text and stroke come from colour resources, with a light fill.
            1 -> {
                label.setTextColor(c_2.h(R.color.default_text_color, this))
                point.background = createBorderDrawable(
                    radius = c_2.q(this, 180F),
                    backgroundColor = c_2.h(R.color.lighter_border, this),
                    strokeColor = c_2.h(R.color.light_border, this),
                    strokeWidth = c_2.o(this, 2F)
                )
            }

            // Keeps the light fill of level 1, but the text and stroke take c_2.l().
            2 -> {
                label.setTextColor(c_2.l())
                point.background = createBorderDrawable(
                    radius = c_2.q(this, 180F),
                    backgroundColor = c_2.h(R.color.lighter_border, this),
                    strokeColor = c_2.l(),
                    strokeWidth = c_2.o(this, 2F)
                )
            }

            3 -> {
                label.setTextColor(c_2.l())
                point.background = createBorderDrawable(backgroundColor = c_2.l(), radius = c_2.q(this, 180F))
            }
        }
    }
}
