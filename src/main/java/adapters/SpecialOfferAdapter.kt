/*
 * Lists special offers and picks one of three cell views for each offer, by which part of its
 * model has content: tags, then products, then a discounts table. getItemViewType and
 * onBindViewHolder test the same fields in the same order, so the view created for a position is
 * the one the bind casts to. The adapter's click callbacks are handed to the tag and product cells
 * at each bind.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag
import app.offers.DiscountsTableView
import app.offers.OfferProductsView
import app.offers.OfferTagsView

class SpecialOfferAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val offers = ArrayList<SpecialOffer>()

    /** The offers shown, which the product details fill in place. */
    val items: ArrayList<SpecialOffer> get() = offers
    var onAddToCartClick: ((productId: Long, btnSection: String) -> Unit)? = null
    var onTagClick: ((Tag) -> Unit)? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onLikeClick: ((productId: Long, isFavourite: Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    class EmptyOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class TagOfferViewHolder(itemView: OfferTagsView) : RecyclerView.ViewHolder(itemView)
    class ProductOfferViewHolder(itemView: OfferProductsView) : RecyclerView.ViewHolder(itemView)
    class DiscountOfferViewHolder(itemView: DiscountsTableView) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        /**
         * Type -1, or any other unknown value, gives a plain empty View.
         */
        return when (viewType) {
            0 -> {
                TagOfferViewHolder(
                    OfferTagsView(parent.context)
                )
            }
            1 -> {
                ProductOfferViewHolder(
                    OfferProductsView(parent.context)
                )
            }
            2 -> {
                DiscountOfferViewHolder(
                    DiscountsTableView(parent.context)
                )
            }

            else -> {
                EmptyOfferViewHolder(
                    View(parent.context)
                )
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Earlier checks win, so an offer with both tags and products gets type 0 and is shown as
        // tags. A null offerModel makes every check empty and gives -1.
        return with(offers[position]) {
            if (!offerModel?.tags.isNullOrEmpty())
                0
            else if (!offerModel?.products.isNullOrEmpty())
                1
            else if (!offerModel?.discountsTable.isNullOrEmpty())
                2
            else
                -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val offer = offers[position]

        with(offer.offerModel) {

            // This order must match getItemViewType. If the two differ, the cast in the chosen
            // branch meets a holder of another type and throws. An offer of type -1 matches no
            // branch, and its empty View stays blank.
            when {
                !this?.tags.isNullOrEmpty() -> {
                    with(holder.itemView as OfferTagsView) {
                        argOnTagClick = onTagClick
                        setData(offer)
                    }
                }

                !this?.products.isNullOrEmpty() -> {
                    with(holder.itemView as OfferProductsView) {
                        argOnAddToCartClick = onAddToCartClick
                        argOnProductClick = onProductClick//product click
                        argOnNotifyMeClick = onNotifyMeClick//notify me click
                        argOnBtnLikeClick = onLikeClick
                        setData(offer)
                    }
                }

                !this?.discountsTable.isNullOrEmpty() -> {
                    with(holder.itemView as DiscountsTableView) {
                        // The discounts cell receives no callbacks, only the offer.
                        setData(offer)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an offer that moves to a new position gets a different id.
        return position.toLong()
    }
}
