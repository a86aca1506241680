/*
 * Feeds a RecyclerView a looping list of strings, each shown in a CarouselItemView. With two or
 * more items the adapter reports Int.MAX_VALUE positions and maps each one back onto items by
 * modulo.
 */
package carousel

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CarouselAdapter : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {
    lateinit var context: Context
    var items = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        context = parent.context
        return CarouselViewHolder(CarouselItemView(context))
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // Wraps the position back into the list, e.g. position 7 with 3 items binds items[1].
        val item = items[position % items.size]
        (holder.itemView as CarouselItemView).setData(item)
    }

    // A single item is shown once; otherwise the list repeats endlessly.
    override fun getItemCount(): Int {
        return when {
            items.size == 1 -> 1
            items.isEmpty() -> 0
            else -> Int.MAX_VALUE
        }
    }

    inner class CarouselViewHolder(view: CarouselItemView) : RecyclerView.ViewHolder(view)
}
