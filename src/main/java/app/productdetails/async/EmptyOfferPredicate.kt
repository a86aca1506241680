/*
 * Returns true when an offer has no products, tags or discount table. A null offerModel counts as
 * empty for all three.
 */
package app.productdetails.async

import com.elmerio.model.components.SpecialOffer

object EmptyOfferPredicate : Function1<SpecialOffer, Boolean> {
    override fun invoke(offer: SpecialOffer): Boolean =
        offer.offerModel?.products.isNullOrEmpty()
                && offer.offerModel?.tags.isNullOrEmpty()
                && offer.offerModel?.discountsTable.isNullOrEmpty()
}
