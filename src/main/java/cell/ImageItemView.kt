/*
 * Shows one SettingAbout entry as a row. The init block inflates cell_item_image into this view
 * and sets its layout params. setData fills the name and chooses a logo by contact type.
 */
package cell

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.SettingAbout
import com.elmerio.widgets.ElmerioTextView
import app.view.util.LayoutUtils

class ImageItemView(context: Context) : RelativeLayout(context) {

    init {
        inflate(context, R.layout.cell_item_image, this)
        this.layoutParams = LayoutUtils.constraintLayoutParams(1, 2, 0, 0, 12)
    }


    internal fun setData(item: SettingAbout) {

        findViewById<ElmerioTextView>(R.id.tv_name).text = item.name


        // Only maroof and tax set an image. Any other type leaves the ImageView untouched.
        when (item.type) {

            SettingAbout.ContactType.maroof -> {
                c_2.w(findViewById<ImageView>(R.id.iv_item_type), null, R.drawable.maroof_logo, 1)
            }

            SettingAbout.ContactType.tax -> {
                c_2.w(findViewById<ImageView>(R.id.iv_item_type), null, R.drawable.vat_logo, 1)
            }

            else -> {
            }
        }

    }


}
