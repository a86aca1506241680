/*
 * Shows a bottom sheet listing sortOptions as a vertical group of radio buttons, one per option,
 * and marks the current choice. onViewCreated gives each button its list position as its view id.
 * It checks the option whose id equals selectedSortId, or the first one when there is none, and
 * only then attaches SortingCheckedListener to the group. The options, the callback and the
 * current id arrive through the constructor, so the sheet needs to be opened with them; the
 * onCreate check closes it when it is restored instead.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.ProductsCategory
import app.view.util.LayoutUtils
import productscategory.SortingCheckedListener
import java.util.Locale

class SortingBottomSheetFragment(
    val sortOptions: ArrayList<ProductsCategory.SortOption> = arrayListOf(),
    val onSortSelected: ((sortOption: ProductsCategory.SortOption) -> Unit)? = null,
    val selectedSortId: String? = null
) : BaseBottomSheetFragment() {

    companion object {
        /**
         * Position of the button that is checked by default when no selectedSortId is given.
         */
        const val NO_SELECTION_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with the activity, the sheet has lost what it was opened with, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_fragment_sorting,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        view.findViewById<RadioGroup>(R.id.radio_group)
            .apply {
                orientation = RadioGroup.VERTICAL
                layoutDirection =
                    if (Locale.getDefault().language != "ar") {
                        View.LAYOUT_DIRECTION_RTL
                    } else {
                        View.LAYOUT_DIRECTION_LTR
                    }

                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled)
                    ),
                    intArrayOf(c_2.l())
                )

                for ((index, option) in sortOptions.withIndex()) {

                    addView(
                        AppCompatRadioButton(requireContext(), null).apply {
                            // The view id is the option's position in sortOptions, starting at 0,
                            // so a checked id from the group maps straight back to the matching
                            // list entry.
                            id = index
                            c_2.A(this, 0)
                            val padding = c_2.o(this, 6F)
                            setPadding(padding, padding, padding, padding)
                            // With option ids "a", "b" and "c": a null selectedSortId checks index
                            // 0, "b" checks index 1, and an id that matches no option leaves every
                            // button unchecked.
                            if (index == NO_SELECTION_INDEX && selectedSortId == null) {
                                isChecked = true
                            } else {
                                if (selectedSortId != null &&
                                    selectedSortId == option.id
                                ) {
                                    isChecked = true
                                }
                            }
                            setTextColor(-13421773)
                            supportButtonTintList = colorStateList
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                            layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
                            // A missing name gives a blank label instead of failing.
                            text = option.name ?: ""
                        }
                    )
                }

                // The listener is attached after all buttons exist, so the checks set above fire
                // no callback while the sheet opens.
                setOnCheckedChangeListener(
                    SortingCheckedListener(this@SortingBottomSheetFragment)
                )
            }
    }
}
