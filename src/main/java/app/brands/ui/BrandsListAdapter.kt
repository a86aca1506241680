/*
 * Binds the public brands list to BrandListCell rows, in the same way as BrandsGridAdapter but
 * with list cells and a different click listener class. Each bind sets a new click listener built
 * from the adapter and the item, then fills the row.
 */
package app.brands.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand
import app.cart.ui.CounterClickListener

class BrandsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var itemClickListener: ((Brand) -> Unit)? = null
    val brands = ArrayList<Brand>()

    override fun getItemCount(): Int = brands.size

    override fun getItemId(position: Int): Long {
        // Brands without an id all map to 0.
        return brands[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = brands[position]
        (holder.itemView as BrandListCell).apply {
            setOnClickListener(CounterClickListener(1, this@BrandsListAdapter, item))
            setData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = BrandListCell(parent.context)
        return BrandListViewHolder(cell)
    }

    class BrandListViewHolder(cell: BrandListCell) : RecyclerView.ViewHolder(cell)
}
