package favorites

/** Forwards ProductCellView2's (Long, Boolean) like callback — ignoring the second
 * param — into the adapter's own onFavoriteClick handler. */
class AdapterLikeHandler(
    private val adapter: FavoritesAdapter
) : Function2<Long, Boolean, Unit> {
    override fun invoke(productId: Long, isLiked: Boolean) {
        // This reads onFavoriteClick on every call and does nothing while it is null.
        adapter.onFavoriteClick?.invoke(productId)
    }
}
