/*
 * Builds a white rounded card from an inflated layout that holds an offer title and a discounts
 * text view. setData copies the offer's name and message into the TagsOfferTitle, then writes each
 * discounts table entry on its own line. An offer with no table entries hides the whole card, and
 * a null offer leaves it unchanged.
 */
package app.offers

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.SpecialOffer
import com.elmerio.widgets.ElmerioTextView
import utils.DrawableFactory
import app.view.util.LayoutSize.MATCH_PARENT
import app.view.util.LayoutSize.WRAP_CONTENT
import app.view.util.constraintLayoutParams
import app.view.util.frameLayoutParams

class DiscountsTableView(context: Context) : LinearLayout(context) {

    init {
        inflate(context, R.layout.view_dicounts_table, this)
        layoutParams = constraintLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        background =
            DrawableFactory.roundedBackground(
                cornerRadius = c_2.q(this, 8f),
                color = ContextCompat.getColor(context, R.color.white)
            )
        layoutParams = frameLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        elevation = 8f
    }

    internal fun setData(offer: SpecialOffer?) {
        if (offer != null) {
            val offerModel = offer.offerModel
            val tagsOfferTitle = findViewById<TagsOfferTitle>(R.id.title_view)
            // A null name or message leaves the text that is already shown in place.
            offer.name?.let { tagsOfferTitle.tvOfferTitle?.text = it }
            offer.message?.let { tagsOfferTitle.tvOfferMessage?.text = it }
            if (offerModel?.discountsTable?.isNotEmpty() == true) {
                var discountsTableView = ""
                // Each entry goes through a string template, so its toString is used; the entries
                // "A" and "B" give "A\nB\n", which ends with a trailing newline.
                offerModel?.discountsTable?.forEach {
                    discountsTableView += "$it\n"
                }
                val tvDiscountsTable = findViewById<ElmerioTextView>(R.id.tv_discounts_table)
                tvDiscountsTable.text = discountsTableView
            } else {
                // Hides this whole view, title included, not just the table text.
                visibility = GONE
            }
        }
    }
}
