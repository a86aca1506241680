/*
 * Lists orders as OrderCellView rows. appendOrders grows the list one page at a time. Each bind
 * fills the cell with setData and sets a click listener that hands the bound order to
 * onItemClickListener, if one is set.
 */
package app.orders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.Order

class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val orders = arrayListOf<Order>()

    @JvmField
    var onItemClickListener: ((Order) -> Unit)? = null

    fun appendOrders(list: ArrayList<Order>, ordersPagination: Pagination) {
        // Page 1 replaces the list, and any later page is appended. Reloading from page 1
        // therefore drops the old rows instead of duplicating them.
        if (ordersPagination.currentPage == 1) {
            orders.clear()
        }
        this.orders.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun getItemId(position: Int): Long {
        // An order with a null id gets item id 0.
        return orders[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder.itemView as OrderCellView)) {

            val order = orders[position]

            setData(order)

            setOnClickListener { onItemClickListener?.invoke(order) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderViewHolder(OrderCellView(parent.context))
    }

    class OrderViewHolder(view: OrderCellView) : RecyclerView.ViewHolder(view)

}
