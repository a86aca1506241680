/*
 * Shows photo items as SquareImageCell views. imageDimensionDesign and countSquareImagesDesign are
 * given to a cell once, when it is created. squareImagesDesign is passed along with the item on
 * every bind. If onItemClickListener is set, it receives a position.
 */
package app.adapters3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.elmerio.model.components.Settings
import widgets.SquareImageCell

/**
 * SquareImagePhotoItemsAdapter
 *
 */
class PhotoItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Settings.PhotoItem>()

    var onItemClickListener : ((pos: Int) -> Unit)? = null

    var squareImagesDesign = Settings.SquareImagesDesign.title_up

    var imageDimensionDesign = Settings.ImageDimensionDesign.horizontal

    var countSquareImagesDesign = Settings.CountSquareImagesDesign.double

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PhotoViewHolder){

            // The lambda reports the position captured when this cell was last bound, not the
            // position at the moment it runs.
            c_2.C(view) { onItemClickListener?.invoke(position) }

            view.setItem(items[position],squareImagesDesign)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                val photoItemView = SquareImageCell(parent.context,imageDimensionDesign, countSquareImagesDesign)
                PhotoViewHolder(photoItemView)
            }
        }
    }

    class PhotoViewHolder(val view: SquareImageCell) : RecyclerView.ViewHolder(view)

    override fun getItemId(position: Int): Long {
        /**
         * Item ids are positions, so an item's id changes whenever it moves in the list.
         */
        return position.toLong()
    }

}
