/*
 * Binds an in-memory list of brands to BrandGridCell tiles in a RecyclerView. Callers fill the
 * public brands list directly. Every bind attaches a new click listener carrying the adapter and
 * the item, then loads the cell's data.
 */
package app.brands.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand
import app.cart.ui.UploadImagesClickListener

class BrandsGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var itemClickListener: ((Brand) -> Unit)? = null
    val brands = ArrayList<Brand>()

    override fun getItemCount(): Int = brands.size

    override fun getItemId(position: Int): Long {
        // Uses the hash of the brand id, so brands without an id all report 0.
        return brands[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = brands[position]
        (holder.itemView as BrandGridCell).apply {
            setOnClickListener(UploadImagesClickListener(1, this@BrandsGridAdapter, item))
            setData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val cell = BrandGridCell(context)
        return BrandGridViewHolder(cell)
    }

    class BrandGridViewHolder(cell: BrandGridCell) : RecyclerView.ViewHolder(cell)
}
