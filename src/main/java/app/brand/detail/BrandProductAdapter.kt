/*
 * RecyclerView adapter that shows one brand header row followed by the product list it was given.
 * Position 0 is a BrandInfoView bound from brand, and each later position p shows products[p - 1],
 * so 5 products give 6 rows. The click callbacks are plain properties that the owner sets. They
 * are copied onto each product cell at bind time, so a changed callback reaches only cells bound
 * afterwards.
 */
package app.brand.detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Product
import app.product.cell2.ProductCellView2

class BrandProductAdapter(
    val products: ArrayList<Product>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var brand: Brand? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String?) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    // One extra row for the brand header at position 0
    override fun getItemCount(): Int = products.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_BRAND_INFO -> (holder.itemView as BrandInfoView).setData(brand)
            VIEW_PRODUCT -> with(holder.itemView as ProductCellView2) {
                argOnBtnLikeClick = onLikeClick
                argOnNotifyMeClick = onNotifyMeClick
                // The click lambda captures position at bind time, and the one-row header offset
                // maps row 1 to products[0].
                setOnClickListener { onProductClick?.invoke(products[position - 1]) }
                argOnAddToCartClick = onAddToCartClick
                setData(products[position - 1])
            }
        }
    }

    /**
     * Any other type falls back to an EmptyViewHolder, although getItemViewType returns only these
     * two types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder =
        when (i) {
            VIEW_PRODUCT -> ProductViewHolder(ProductCellView2(parent.context, false))
            VIEW_BRAND_INFO -> BrandInfoViewHolder(BrandInfoView(parent.context))
            else -> EmptyViewHolder(View(parent.context))
        }

    /**
     * Ids are row positions, so an item's id changes when rows are inserted or removed before it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int =
        if (position == 0) VIEW_BRAND_INFO else VIEW_PRODUCT

    class ProductViewHolder(v: ProductCellView2) : RecyclerView.ViewHolder(v)
    class BrandInfoViewHolder(v: BrandInfoView) : RecyclerView.ViewHolder(v)
    class EmptyViewHolder(v: View) : RecyclerView.ViewHolder(v)

    companion object {
        private const val VIEW_PRODUCT = 0x01
        private const val VIEW_BRAND_INFO = 0x02
    }
}
