/*
 * Shows a product list as ProductCellView rows in a RecyclerView. The callbacks on the adapter are
 * copied into each cell at bind time, so they must be set before rows bind. The list is held by
 * reference, so outside changes appear only after a notify call.
 */
package productscategory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell2.ProductCellView
import com.elmerio.model.components.Product

class ProductsAdapter(val products: ArrayList<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onProductClick : ((Product) -> Unit)? = null
    var onAddToCartClick : ((Long, String) -> Unit)? = null
    var onLikeClick : ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick : ((Product.AvailabilityNotify) -> Unit)? = null

    override fun getItemCount(): Int {
        return products.size
    }

    class ProductViewHolder(val cellView: ProductCellView) : RecyclerView.ViewHolder(cellView)

    override fun getItemId(position: Int): Long {
        /**
         * The id is the hash of the product's id; a null id gives 0, so products without ids share
         * one item id.
         */
        return products[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ProductViewHolder).apply {

            val curProduct = products[position]

            cellView.argOnBtnLikeClick = onLikeClick
            cellView.argOnAddToCartClick = onAddToCartClick
            cellView.argOnNotifyMeClick = onNotifyMeClick

            cellView.setData(curProduct)

            // A new listener on each bind captures this position's product, so a recycled cell
            // opens the product now bound to it.
            cellView.setOnClickListener { onProductClick?.invoke(curProduct) }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ProductViewHolder(ProductCellView(parent.context))

    }

}
