/*
 * Binds a fixed product list to reusable ProductCellView2 cards. Each bind passes the adapter's
 * callbacks and the product to the card, and clicks on the card report that product.
 */
package app.adapters3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell2.ProductCellView2
import com.google.gson.internal.c_2
import com.elmerio.model.components.Product

class ProductAdapter(val products: ArrayList<Product>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    class ProductViewHolder(val card: ProductCellView2) : RecyclerView.ViewHolder(card)

    override fun getItemCount() = products.size

    /**
     * Derives the item id from the hash of the product id, or 0 when the id is null.
     */
    override fun getItemId(position: Int): Long = products[position].id?.hashCode()?.toLong()?: 0L

    /**
     * Passes false here, where ProgressiveProductAdapter passes true.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ProductViewHolder(
        card = ProductCellView2(parent.context, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ProductViewHolder
        val product = products[position]

        // The callbacks are reassigned on every bind because holders are reused, so a recycled
        // card always uses the adapter's current handlers.
        vh.card.argOnBtnLikeClick = onLikeClick
        vh.card.argOnAddToCartClick = onAddToCartClick
        vh.card.argOnNotifyMeClick = onNotifyMeClick

        vh.card.setData(product)
        // The lambda captures this position's product, not the holder, so each click reports the
        // product bound last.
        c_2.C(vh.card) {
            onProductClick?.invoke(product)
        }
    }
}
