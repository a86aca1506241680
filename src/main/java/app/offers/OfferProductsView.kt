/*
 * Shows a card with an offer's title and message above a horizontally scrolling row of its
 * products. The products list is owned here and wrapped by ProductAdapter. setData refills that
 * list in place and notifies the adapter, so the adapter must keep reading the same list instance.
 * Click callbacks are kept in the arg fields and copied onto the adapter only when setData runs
 * with a non-empty product list, so they must be set before setData is called. An offer without
 * products hides subContainer but leaves the outer card.
 */
package app.offers

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.ProductAdapter
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer
import utils.DrawableFactory
import base.GenericItemBase
import decoration.ProductSpacingDecoration
import app.view.util.LayoutSize.MATCH_PARENT
import app.view.util.LayoutSize.WRAP_CONTENT
import app.view.util.linearLayoutParams

class OfferProductsView(context: Context) : GenericItemBase<LinearLayout>(
    context, LinearLayout(context), 12
) {

    internal var argOnProductClick: ((Product) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    /**
     * This is the same list object that productsAdapter reads, so it is cleared and refilled
     * rather than reassigned.
     */
    private val products: ArrayList<Product> = arrayListOf()

    private val offerTitle: TagsOfferTitle

    /**
     * Stable ids let RecyclerView treat the adapter's getItemId values as item identity across the
     * full refreshes done in setData.
     */
    private val productsAdapter = ProductAdapter(products).apply {
        setHasStableIds(true)
    }

    init {
        val productBinding = RecyclerView(context).apply {
            setHasFixedSize(true)
            // Up to 20 offscreen item views are kept ready before they go to the shared recycled
            // pool.
            setItemViewCacheSize(20)
            adapter = productsAdapter
            val edges = c_2.o(this, 4f)
            val topBottom = c_2.o(this, 8f)
            setPadding(topBottom, 0, topBottom, 0)
            // The 4f-derived value is passed for all four spacing slots of the decoration.
            addItemDecoration(ProductSpacingDecoration(intArrayOf(edges, edges, edges, edges)))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams = linearLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        offerTitle = TagsOfferTitle(context).apply {
            layoutParams = linearLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        // subContainer comes from GenericItemBase; the title is added first so it sits above the
        // product row.
        subContainer.apply {
            orientation = LinearLayout.VERTICAL
            addView(offerTitle)
            addView(productBinding)
        }
        addView(subContainer)
        background = DrawableFactory.roundedBackground(
            cornerRadius = c_2.q(this, 8f),
            color = ContextCompat.getColor(context, R.color.white)
        )
        layoutParams = linearLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Only the bottom padding is set, which leaves room under the product row inside the
        // rounded background.
        setPadding(0, 0, 0, c_2.o(this, 8f))
        elevation = 8F
    }

    internal fun setData(offer: SpecialOffer?) {
        if (offer != null) {
            val offerModel = offer.offerModel
            offer.message?.let { offerTitle.tvOfferMessage?.text = it }
            offer.name?.let { offerTitle.tvOfferTitle?.text = it }
            if (offerModel?.products?.isNotEmpty() == true) {
                productsAdapter.apply {
                    onProductClick = this@OfferProductsView.argOnProductClick
                    onAddToCartClick = this@OfferProductsView.argOnAddToCartClick
                    onNotifyMeClick = this@OfferProductsView.argOnNotifyMeClick
                    onLikeClick = this@OfferProductsView.argOnBtnLikeClick
                }
                // Clears and refills the list in place, so a second setData call replaces the
                // products instead of adding to them.
                products.clear()
                products.addAll(offerModel?.products ?: arrayListOf())
                productsAdapter.notifyDataSetChanged()
            } else {
                // Only subContainer is hidden, so the card's background, bottom padding and
                // elevation stay on screen.
                subContainer?.visibility = GONE
            }
        }
    }
}
