/*
 * Shows a list of Product objects in a RecyclerView, with one ProductCellView per row built in
 * code instead of from a layout file. Callers fill products and set onItemClick. Each bind hands
 * the cell its product and the callback current at that moment.
 */
package app.callbacks2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell.ProductCellView
import com.elmerio.model.components.Product

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /**
     * Mutable and not observed: after changing it, callers must call a notify method themselves,
     * or rows and getItemCount go out of step.
     */
    @JvmField
    val products = ArrayList<Product>()
    var onItemClick: ((Product) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // A null id maps to 0, and distinct ids can share a hash, so the returned ids can collide.
        return (products[position].id?.hashCode() ?: 0).toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val context = parent.context
        val productView = ProductCellView(context)
        return ProductViewHolder(productView)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.productView.apply {
            // The callback is copied at bind time, so a later change to onItemClick reaches only
            // cells bound after it.
            this.onItemClick = this@ProductAdapter.onItemClick
            this.setData(product)
        }
    }

    override fun getItemCount(): Int = products.size

    class ProductViewHolder(val productView: ProductCellView) : RecyclerView.ViewHolder(productView)
}
