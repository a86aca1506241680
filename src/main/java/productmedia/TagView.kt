/*
 * Shows a Tag's name in a pill. The constructor inflates cell_tag and rounds main_view's
 * background, and setData writes the name into tv_text.
 */
package productmedia

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.nilecode.adelpharma.R
import com.elmerio.model.components.Tag
import com.elmerio.widgets.ElmerioTextView
import utils.DrawableFactory

class TagView : ConstraintLayout{
    constructor(context: Context) : super(context) {
        // Inflating with this as root attaches the views, so the lookups below find them.
        inflate(context, R.layout.cell_tag, this)
        this.findViewById<LinearLayout>(R.id.main_view).run {
            background = DrawableFactory.createBackground(radius = 120f, color = 0xFFF8F8F8.toInt())
        }
    }

    internal fun setData(item: Tag) {
        this.findViewById<ElmerioTextView>(R.id.tv_text).text = item.name
    }

}
