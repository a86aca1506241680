/*
 * A card that inflates ImageCardBinding into itself and loads an image into binding.imageUrl
 * through c_2 helpers. updateStroke turns a border on or off for selection. setData loads the
 * model's url and makes a tap anywhere on the card run onUploadImageClick, which the adapter
 * assigns on every bind.
 */
package app.obsavik

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.c_2
import com.elmerio.model.ImageModel
import app.databinding.ImageCardBinding

class GiftImageView(context: Context):ConstraintLayout(context){
    @JvmField
    internal var onUploadImageClick: (()->Unit)? = null
    /**
     * The layout is inflated with attachToRoot false, so init has to add its root as a child.
     */
    var binding = ImageCardBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)

    init {
        addView(binding.root)
        // Same corner radius on all four corners
        val cr = c_2.q(this, 8f)
        c_2.D(binding.imageUrl, cr, cr, cr, cr)
    }
    fun updateStroke(isSelected: Boolean) {
        if(isSelected){
            binding.imageUrl.strokeWidth = c_2.q(this, 1.5f)
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(c_2.l())
            )
            binding.imageUrl.setStrokeColor(colorStateList)
        }else{
            // Only the width is reset, so the last stroke color stays set and is shown again when
            // the card is next selected.
            binding.imageUrl.strokeWidth = 0f
        }
    }
    fun setData(image: ImageModel?){
        c_2.w(binding.imageUrl, image?.url)
        // Setting the listener on every bind replaces the earlier one, and a tap before a callback
        // is assigned does nothing.
        setOnClickListener {
           onUploadImageClick?.invoke()
        }
    }
    companion object{
        const val DEFAULT_STATE = 0
    }

}
