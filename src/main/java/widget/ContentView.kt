package widget

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image of a carousel item, cropped to fill its frame; [mask] is the defaults mask that
 * compiled callers pass, with no effect.
 */
class ContentView(context: Context, mask: Int = 0) : AppCompatImageView(context) {
    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
