/*
 * Builds the list in code, with no layout: the messages and the text in use are read from the
 * arguments, each message becomes a padded TextView in a vertical LinearLayout, and that layout
 * sits inside a ScrollView so a long list can scroll. The caller sets onGiftSelected after
 * creating the sheet.
 */
package com.elmerio.controller.fragments.sub.productDetails.obsaVik

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails

/**
 * The product's suggested gift messages ("list_messages"), one row each; the one in use
 * ("old_gift_text") is shown bold. Tapping a row hands it to onGiftSelected and closes the sheet.
 */
class SelectGiftMessagesBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * When this is left null, a tap only closes the sheet.
     */
    @JvmField
    var onGiftSelected: ((ProductDetails.GiftIText) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key, or one that is not a list, gives an empty list, so the sheet opens as an
        // empty scroll view.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val messages = arguments?.getSerializable("list_messages") as? ArrayList<ProductDetails.GiftIText> ?: arrayListOf()
        val oldText = arguments?.getString("old_gift_text")
        // Sixteen density-independent units in pixels, e.g. density 2.0 gives 32 px on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (message in messages) {
            list.addView(TextView(requireContext()).apply {
                text = message.text
                setPadding(padding, padding, padding, padding)
                // Matched by exact text, so every message with that same text is bold.
                if (message.text == oldText) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    // The callback runs before dismiss(), while the sheet is still attached.
                    onGiftSelected?.invoke(message)
                    dismiss()
                }
            })
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }
}
