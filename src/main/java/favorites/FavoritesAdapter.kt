/*
 * Shows favorites as ProductCellView2 cards and keeps its own copy of the list, which updateItems
 * replaces as a whole. Click callbacks are public fields that the owner assigns, and each bind
 * hands them to the card.
 */
package favorites

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell2.ProductCellView2
import com.elmerio.model.components.Favorite
import com.elmerio.model.components.Product

class FavoritesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val favorites = arrayListOf<Favorite>()
    var onFavoriteClick :((Long)-> Unit)? = null
    var onAddToCartClick :((Long,String?)-> Unit)? = null
    @JvmField
    var onProductClick :((Product)-> Unit)? = null
    var onNotifyMeClick :((Product.AvailabilityNotify)-> Unit)? = null




    override fun getItemCount(): Int {
        return favorites.size
    }

    class FavoriteViewHolder(val card : ProductCellView2) : RecyclerView.ViewHolder(card)



    fun updateItems(favorites: ArrayList<Favorite>) {
        this.favorites.clear()
        this.favorites.addAll(favorites)
        /**
         * Rebinds every row, because no per-item changes are worked out.
         */
        notifyDataSetChanged()
    }

    /**
     * Long.hashCode folds the high and low 32 bits together, so id 5 gives 5L, and a null id gives
     * 0L.
     */
    override fun getItemId(position: Int): Long = favorites[position].id?.hashCode()?.toLong() ?: 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = ProductCellView2(parent.context, false)
        return FavoriteViewHolder(card)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FavoriteViewHolder).apply {
            val favorite = favorites[position]
            // AdapterLikeHandler reads onFavoriteClick at click time, while the two callbacks
            // below are copied when the row is bound, so they must be set before binding.
            card.argOnBtnLikeClick = AdapterLikeHandler(this@FavoritesAdapter)
            card.argOnAddToCartClick = onAddToCartClick
            card.argOnNotifyMeClick = onNotifyMeClick
            card.setOnClickListener {
                // A favorite without a product ignores the click.
                onProductClick?.invoke(favorite.product ?: return@setOnClickListener)
            }
            card.setData(favorite.product)
        }
    }
}
