/*
 * Supplies one indicator dot per entry in items for a RecyclerView. Only the list's size is used,
 * never its values. The first time position 0 is bound, its dot is marked active; after that,
 * binding leaves dot state alone.
 */
package app.slider.indicator

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<Int> = ArrayList()
    /**
     * Cleared after the first activation, so a holder later rebound at position 0 is not activated
     * again.
     */
    private var firstBindPending = true

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImageViewHolder

        if (firstBindPending && position == 0) {
            holder.indicator.setActive(true)
            firstBindPending = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(ImageViewHolder(IndicatorLayout(parent.context))) {
            return this
        }
    }

    class ImageViewHolder(val indicator: IndicatorLayout) : RecyclerView.ViewHolder(indicator)
}
