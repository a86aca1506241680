package app.restaurant.pager

/**
 * The quantity chosen in the restaurant product sheet, and who hears of a new total.
 */
class SkuState {
    @JvmField
    var quantity: Int = 1

    /** Gets the new total (price and chosen options, times the quantity) after each change. */
    @JvmField
    var onChange: ((Double) -> Unit)? = null
}
