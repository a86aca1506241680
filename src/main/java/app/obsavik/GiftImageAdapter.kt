/*
 * Shows a list of nullable image models as GiftImageView cards and keeps at most one of them
 * highlighted. A tap strokes the tapped card, clears the stroke on the previously selected card,
 * stores the position and passes it to onItemClick. Each bind re-applies the stroke from
 * selectedPosition, so recycled views keep showing the right state. Callers fill the list by
 * changing images directly.
 */
package app.obsavik

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.ImageModel

class GiftImageAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = ArrayList<ImageModel?>()
    var selectedView: GiftImageView? = null
    var onItemClick: ((Int)->Unit)? = null
    /**
     * Starts with no selection, so no card is stroked until the first tap.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as GiftImageView).apply {
            // A recycled view shows the stroke only when it is bound to the selected position
            updateStroke(position == selectedPosition)
            if (position == selectedPosition) {
                selectedView = this
            } else if (selectedView == this) {
                // Dropping the reference once this view is rebound to another position stops a
                // later tap from clearing the stroke on the wrong card.
                selectedView = null
            }
            // Highlight the tapped image and clear the previously selected one
            onUploadImageClick = {
                updateStroke(true)
                if( selectedView != this){
                    selectedView?.updateStroke(false)
                    selectedView = this
                }
                selectedPosition = position
                onItemClick?.invoke(position)
                
            }
            // setData also installs the click listener that runs onUploadImageClick.
            setData(images[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder2(GiftImageView(parent.context))
    }

    class ImageViewHolder2(view: GiftImageView) : RecyclerView.ViewHolder(view)
}
