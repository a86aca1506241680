/*
 * Shows image slots as UploadImageView rows: setImages replaces the whole list, addImages puts a
 * picked image into the first slot, and binding sets each row up either to show an image or to
 * offer an upload tap. Taps go to the two host-assigned callbacks, which take no arguments, so the
 * host cannot tell which slot was tapped.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.UploadImageView
import com.google.gson.internal.c_2
import com.elmerio.model.ImageModel

class ImageUploadAdapter(val removable:Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = ArrayList<ImageModel>()
    var onUploadImageClick:(()->Unit)? = null
    var onRemoveImageClick:(()->Unit)? = null

    fun setImages(newList:ArrayList<ImageModel>){
        images.clear()
        images.addAll(newList)
        // An empty list gets one default ImageModel, so the list always has at least one row after
        // this call.
        if (images.isEmpty()){
            images.add(ImageModel())
        }
        notifyDataSetChanged()
    }

    /** A picked image takes the first slot, the one the sheet shows for upload. */
    fun addImages(image: ImageModel) {
        if (images.isEmpty()) images.add(image) else images[0] = image
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(UploadImageView(parent.context))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hr = holder.itemView as UploadImageView

        hr.onUploadImageClick = onUploadImageClick
        hr.onRemoveImageClick = onRemoveImageClick

        val image = images[position]

        hr.binding.apply {
            ivRemoveImage.setOnClickListener {
                hr.onRemoveImageClick?.invoke()
            }
            // A row whose image has a url drops its row click. Otherwise the attachment drawable
            // is cleared, so a recycled row keeps no earlier picture, and tapping the row asks the
            // host to upload.
            if (image?.url!=null) {
                c_2.t(addImageLayout, true)
                if (removable) {
                    c_2.t(ivRemoveImage, false)
                }
                c_2.w(ivAttachment, image.url, null, 2)
                hr.setOnClickListener(null)
            }else{
                ivAttachment.setImageDrawable(null)
                c_2.t(addImageLayout, false)
                if (removable) {
                    c_2.t(ivRemoveImage, true)
                }
                hr.setOnClickListener {
                    hr.onUploadImageClick?.invoke()
                }
            }
        }
    }

    class ImageViewHolder(view: UploadImageView) : RecyclerView.ViewHolder(view) {

    }
}
