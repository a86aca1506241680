/*
 * Shows a card with an offer's title and message above the offer's tags, which are laid out in
 * wrapping rows by a FlexboxLayoutManager. The tags list is owned here and wrapped by TagAdapter.
 * setData refills that list in place and notifies the adapter. argOnTagClick is copied onto the
 * adapter only when the offer has tags, so it must be assigned before setData. An offer without
 * tags hides subContainer, and a null offer changes nothing.
 */
package app.offers

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag
import adapters.TagAdapter
import utils.DrawableFactory
import base.GenericItemBase
import decoration.TagSpacingDecoration
import app.view.util.LayoutSize.MATCH_PARENT
import app.view.util.LayoutSize.WRAP_CONTENT
import app.view.util.frameLayoutParams
import app.view.util.linearLayoutParams

class OfferTagsView(context: Context) : GenericItemBase<LinearLayout>(
    context, LinearLayout(context), 12
) {

    private val tags: ArrayList<Tag> = arrayListOf()

    internal var argOnTagClick: ((Tag) -> Unit)? = null
    /**
     * Public, unlike the products adapter in OfferProductsView, so callers can reach the adapter
     * directly.
     */
    val tagsAdapter = TagAdapter(tags).apply {
        setHasStableIds(true)
    }

    private val offerTitle: TagsOfferTitle

    init {
        offerTitle = TagsOfferTitle(context).apply {
            layoutParams = linearLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        val tagsBinding = RecyclerView(context).apply {
            val topBottom = c_2.o(this, 8f)
            setPadding(topBottom, 0, topBottom, topBottom)
            adapter = tagsAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(
                context, FlexDirection.ROW
            ).apply {
                // Wrap mode 1, the flexbox library's WRAP value, moves tags onto a new row when
                // the current row is full.
                setFlexWrap(1)
            }
            layoutManager = flexboxLayoutManager
            val edges = c_2.o(this, 4f)
            // The 4f-derived value fills the first two spacing slots and the 8f-derived value
            // fills the last two; how these slots and the -1 are read is decided by
            // TagSpacingDecoration.
            addItemDecoration(TagSpacingDecoration(intArrayOf(edges, edges, topBottom, topBottom), -1))
        }
        subContainer.apply {
            orientation = LinearLayout.VERTICAL
            addView(offerTitle)
            addView(tagsBinding)
        }
        addView(subContainer)
        background = DrawableFactory.roundedBackground(
            cornerRadius = c_2.q(this, 8f),
            color = ContextCompat.getColor(context, R.color.white)
        )
        // Frame layout params are used here, while OfferProductsView uses linear ones.
        layoutParams = frameLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        elevation = 8f
    }

    internal fun setData(offer: SpecialOffer?) {
        if (offer != null) {
            val offerModel = offer.offerModel
            offer.message?.let { offerTitle.tvOfferMessage?.text = it }
            offer.name?.let { offerTitle.tvOfferTitle?.text = it }
            if (offerModel?.tags?.isNotEmpty() == true) {
                // The tap callback reaches the adapter only on this path, so it is never set for
                // an offer that has no tags.
                tagsAdapter.onTagClick = argOnTagClick
                tags.clear()
                // Clears and refills the list in place, so the adapter keeps reading the same list
                // object.
                tags.addAll(offerModel?.tags ?: arrayListOf())
                tagsAdapter.notifyDataSetChanged()
            } else {
                // Only subContainer is hidden, so the card's background and elevation stay
                // visible.
                subContainer?.visibility = GONE
            }
        }
    }
}
