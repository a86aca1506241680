package rating

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.OrderRating

/** A row of the order's rating list; a tap on it hands its rating to onRated. */
class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    object Constants {
        @JvmField
        val VIEW_TYPE = 0
    }

    @JvmField
    var onRated: ((OrderRating) -> Unit)? = null
}
