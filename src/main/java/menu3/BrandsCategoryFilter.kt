package menu3

import com.elmerio.model.StoreCategory

/** Matches the category whose id is "brands". */
object BrandsCategoryFilter : (StoreCategory) -> Boolean {
    /**
     * Exact, case-sensitive comparison, so an id like "Brands" does not match.
     */
    override fun invoke(category: StoreCategory) = category.id == "brands"
}
