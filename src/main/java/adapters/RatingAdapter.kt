/*
 * Feeds an order list to a RecyclerView: the owner fills items and languageWords, each cell
 * receives its order and the words through its data binding, and a tap reports that cell's order
 * through onItemClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderRatingBaseBinding
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderRating
import com.nilecode.adelpharma.R

/** The orders to rate, one cell_order_rating each (order number and rated or waiting); a tap hands the order to onItemClick. */
class RatingAdapter : RecyclerView.Adapter<RatingAdapter.RatingHolder>() {
    @JvmField
    val items = arrayListOf<OrderRating>()
    @JvmField
    var languageWords: LanguageWords? = null
    var onItemClick: ((OrderRating) -> Unit)? = null

    class RatingHolder(val binding: OrderRatingBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * RecyclerView reads this only when stable ids are turned on; an order without realId falls
     * back to its position, so the order at position 3 gets id 3.
     */
    override fun getItemId(position: Int): Long = items[position].realId ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingHolder = RatingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_order_rating, parent, false)
    )

    override fun onBindViewHolder(holder: RatingHolder, position: Int) {
        val item = items[position]
        holder.binding.setOrderRating(item)
        holder.binding.setLanguageWords(languageWords)
        // Binds at once instead of on the next frame, so a recycled cell does not keep showing the
        // previous order's values.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
