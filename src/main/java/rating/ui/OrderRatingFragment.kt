package rating.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderRatingBinding4
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.nilecode.adelpharma.R

/**
 * The products of an order to rate, one cell_product_rating each. A star change (and the words
 * typed under it) is kept on the product's feedback (RatingProductListener) and then reported to onProductRated.
 */
class OrderRatingFragment : RecyclerView.Adapter<OrderRatingFragment.RatingConstants>() {
    @JvmField
    val items = arrayListOf<OrderDetailsRating.RatingProductModel>()
    @JvmField
    var languageWords: LanguageWords? = null
    @JvmField
    var rtl: Boolean? = null
    var onProductRated: (() -> Unit)? = null

    class RatingConstants(@JvmField val binding: OrderRatingBinding4) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].product?.id ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingConstants = RatingConstants(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_product_rating, parent, false)
    ).also { holder ->
        // The words typed under a product are kept on its feedback, which the products step sends.
        holder.binding.commentInput.doAfterTextChanged { text ->
            val item = items.getOrNull(holder.bindingAdapterPosition) ?: return@doAfterTextChanged
            if (item.feedback?.content.orEmpty() != text.toString()) {
                item.feedback = (item.feedback ?: OrderDetailsRating.Feedback()).copy(content = text.toString())
                onProductRated?.invoke()
            }
        }
    }

    override fun onBindViewHolder(holder: RatingConstants, position: Int) {
        val item = items[position]
        holder.binding.setRatingProduct(item)
        holder.binding.setWords(languageWords)
        holder.binding.executePendingBindings()
        val listener = RatingProductListener(item, this, holder)
        holder.binding.ratingBar.setOnRatingBarChangeListener { rating, fromUser ->
            listener.onRatingChanged(rating, fromUser)
            if (fromUser) onProductRated?.invoke()
        }
    }
}
