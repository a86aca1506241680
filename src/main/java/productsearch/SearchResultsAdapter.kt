/*
 * Feeds the search RecyclerView from the items list, which callers fill and notify directly. There
 * is always one extra trailing row. Products use type 1, and the last row is a LoadMoreView (type
 * 2) from six items up, or a blank View (type 3) below that.
 */
package productsearch

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Product
import java.util.ArrayList

class SearchResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<Product>()
    @JvmField
    var onProductClick: ((Product) -> Unit)? = null
    var onLoadMoreClick: (() -> Unit)? = null

    override fun getItemCount(): Int {
        // Example: 4 items give 5 rows, the fifth of type 3. An empty list still gives one blank
        // row.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position < items.size) {
            true -> 1
            else -> {
                if (items.size < 6) 3  // Empty view type
                else 2  // Show more view
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> with(items[position]) {
                (holder.itemView as ProductCellView).setData(this)
                // The listener reads onProductClick at click time, so a callback assigned after
                // binding is still used.
                holder.itemView.setOnClickListener { onProductClick?.invoke(this) }
            }
            2 -> (holder.itemView as LoadMoreView).setOnClickListener { onLoadMoreClick?.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ProductViewHolder(ProductCellView(parent.context))
            2 -> SearchMoreViewHolder(LoadMoreView(parent.context))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    class ProductViewHolder(view: ProductCellView) : RecyclerView.ViewHolder(view)
    class SearchMoreViewHolder(view: LoadMoreView) : RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
