package orderitems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.ProductItem
import orderdetails.ProductOrderView

/** The lines of an order's details; tapping a line hands its product to onProductClick. */
class OrderItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<ProductItem>()
    var onProductClick: ((Product) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProductOrderView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as ProductOrderView).setOrderDetailsData(item)
        holder.itemView.setOnClickListener { item.product?.let { onProductClick?.invoke(it) } }
    }
}
