/*
 * Feeds photo items to a RecyclerView slider and maps adapter positions back onto the items list.
 * With two or more photos the slider wraps without end, and each bind reports the wrapped index on
 * click.
 */
package app.adapters3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.elmerio.model.components.Settings
import widgets.PhotoSliderItemView

class PhotosSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PhotoViewHolder(itemView: PhotoSliderItemView) : RecyclerView.ViewHolder(itemView)

    val items = arrayListOf<Settings.PhotoItem>()
    var onItemClick: ((Int) -> Unit)? = null

    var sliderDesign: Settings.PhotosSliderDesign = Settings.PhotosSliderDesign.sides
    var imageDimensionDesign: Settings.ImageDimensionDesign = Settings.ImageDimensionDesign.vertical

    // More than one item: report a huge count so the slider loops endlessly
    override fun getItemCount() = when {
        // A single photo keeps a count of 1, so it is not repeated.
        items.size == 1 -> 1
        items.isEmpty() -> 0
        else -> Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Wraps the position, so with 3 items position 7 shows items[1]. An empty list reports a
        // count of 0, so this line never runs with size 0.
        val pos = position % items.size
        val cell = (holder.itemView as PhotoSliderItemView)

        c_2.C(cell) { onItemClick?.invoke(pos) }
        cell.setData(items[pos])
    }

    /**
     * The designs are read only here, so changing them affects only cells created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PhotoViewHolder(
        PhotoSliderItemView(
            context = parent.context,
            design = sliderDesign,
            imageDesign = imageDimensionDesign
        )
    )

}
