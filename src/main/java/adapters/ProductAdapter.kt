/*
 * Shows a list of products as ProductCellView2 cells in a RecyclerView. Each bind gives the cell
 * its product, the adapter's current click callbacks and a bordered, rounded background. A tap on
 * the cell reports the product through onProductClick. The list passed in is read directly, so
 * changes to it appear only after the caller notifies the adapter.
 */
package adapters

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.components.Product
import utils.DrawableFactory
import app.product.cell2.ProductCellView2

class ProductAdapter(private val products: ArrayList<Product>) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((productId: Long, btnSection: String) -> Unit)? = null
    var onLikeClick: ((productId: Long, isFavourite: Boolean) -> Unit)? = null
    var onNotifyMeClick: ((availabilityNotify: Product.AvailabilityNotify) -> Unit)? = null

    class ProductViewHolder(itemView: ProductCellView2) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = ProductCellView2(parent.context, true)
        return ProductViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        // Uses the hash of the product id, or of the position when the id is null; for example, a
        // product with no id at position 3 gets id 3.
        return (products[position].id ?: position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

        val product = products[position]

        (holder.itemView as ProductCellView2).run {
            // Callbacks are copied at bind time, so a recycled cell picks up the current ones. A
            // later change to a field reaches a cell only when it is bound again.
            argOnAddToCartClick = onAddToCartClick

            argOnBtnLikeClick = onLikeClick
            argOnNotifyMeClick = onNotifyMeClick
            setData(product)
            setOnClickListener {
                onProductClick?.invoke(product)
            }
            // The safe call skips the background when the cell has no view with this id.
            holder.itemView.findViewById<ConstraintLayout>(
                R.id.the_view
            )
                ?.background = DrawableFactory.borderedDrawable(
                c_2.o(this, 1f),
                strokeColor = c_2.h(R.color.lighter_border, this),
                cornerRadius = c_2.q(this, 8f),
                fillColor = c_2.h(R.color.white, this)
            )
            this.elevation = c_2.q(this, 1f)
        }

    }

    override fun getItemCount(): Int {
        return products.size;
    }

}
