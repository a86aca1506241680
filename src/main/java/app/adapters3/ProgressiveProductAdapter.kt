/*
 * Backs a product list that fills over time. ProductInsertTask moves pending products into
 * products one at a time, notifies each insertion, and reposts itself on this adapter's handler
 * every 200 ms. Binding follows ProductAdapter: each reused cell gets the current callbacks, and
 * its clicks report the product bound to it.
 */
package app.adapters3

import android.os.Handler
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell2.ProductCellView2
import com.google.gson.internal.c_2
import com.elmerio.model.components.Product

class ProgressiveProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    /**
     * The no-argument Handler uses the creating thread's Looper, so this adapter must be built on
     * a thread that has one.
     */
    val handler = Handler()
    /**
     * ProductInsertTask appends here and then reports the last index as inserted.
     */
    val products = ArrayList<Product>()

    /** The products shown, under the name the product details use. */
    val items: ArrayList<Product> get() = products

    class ProgressiveProductViewHolder(itemView: ProductCellView2) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = products.size

    /**
     * Gives the same id rule as ProductAdapter, falling back to 0 when the id is null.
     */
    override fun getItemId(position: Int): Long = products[position].id?.hashCode()?.toLong()?: 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ProgressiveProductViewHolder(
        itemView = ProductCellView2(parent.context, true)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ProgressiveProductViewHolder
        val product = products[position]
        (vh.itemView as ProductCellView2).apply {
            argOnAddToCartClick = onAddToCartClick
            argOnBtnLikeClick = onLikeClick
            argOnNotifyMeClick = onNotifyMeClick
            setData(product)
            c_2.C(this) { onProductClick?.invoke(product) }
        }
    }

}
