/*
 * Feeds product images to ProductImageViews in a RecyclerView. With two or more images it reports
 * a near-endless item count, so scrolling wraps around the list. A tap reports the wrapped index,
 * the image url and its type.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductDetails
import productmedia.ProductImageView

class ProductImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val images: ArrayList<ProductDetails.Image> = ArrayList()
    var  onImageClick:((position:Int,url:String,type: ProductDetails.ImageType)->Unit)?=null
    fun updateImages(images: ArrayList<ProductDetails.Image>) {
        // Replaces the list only when the new one is longer; an equal or shorter list leaves the
        // current images in place.
        if (this.images.size < images.size) {
            this.images.clear()
            this.images.addAll(images)
            notifyDataSetChanged()
        }
    }
    class ImageViewHolder(itemView: ProductImageView) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Wraps the adapter position into the list; with 3 images, position 7 shows image 1.
         */
        val newPosition = position % images.size

        (holder.itemView as ProductImageView).run {
            argOnImageClick = { url, type ->
             onImageClick?.invoke(newPosition,url,type)
            }

            setData(images[newPosition])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ProductImageView(parent.context)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (images.size == 1)
            1
        else if (images.isEmpty())
            0
        else
            Int.MAX_VALUE
    }
}
