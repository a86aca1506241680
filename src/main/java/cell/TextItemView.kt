/*
 * Shows a white settings row built in code with no layout file. A label TextView sits on the start
 * side and an ArrowIcon on the end side, placed with RelativeLayout rules. setData only copies the
 * item's name into the label.
 */
package cell

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.internal.c_2
import com.elmerio.model.SettingAbout
import com.elmerio.view.commonViews.ArrowIcon
import app.view.util.LayoutUtils

class TextItemView(context: Context) : RelativeLayout(context) {
    internal val label: TextView
    init {

        label = TextView(context)
        label.apply {
            id = generateViewId()
            setTextColor(Color.parseColor("#333333"))
            setTextSize(16f)
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            c_2.A(this, 0)
        }
        val arrow = ArrowIcon(context, null)
        arrow.apply {
            // The label's START_OF rule refers to this id, so the id must exist before that rule
            // is added.
            id = generateViewId()
            gravity = Gravity.CENTER
        }

        this.addView(label)
        this.addView(arrow)
        this.setBackgroundColor(Color.WHITE)

        var params = LayoutUtils.relativeLayoutParams(2, 1, 0, 12)
        // With ALIGN_PARENT_START and START_OF the arrow, the label spans from the start edge up
        // to the arrow in both layout directions, so long names stop before the arrow.
        params.addRule(ALIGN_PARENT_START)
        params.addRule(START_OF,arrow.id)
        val margin = c_2.o(this, 15f)
        params.setMargins(margin, 0, margin, 0)
        label.layoutParams = params
        arrow.layoutParams = LayoutUtils.relativeLayoutParams(2, 1, 0, 12).apply{
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
            setMargins(
                c_2.o(this@TextItemView, 20f),
                0,
                c_2.o(this@TextItemView, 16f),
                0
            )
        }
        this.layoutParams = LayoutUtils.relativeLayoutParams(1, 2, 0, 12)
        // This keeps a short label from shrinking the row below this height.
        this.minimumHeight = c_2.o(this, 50f)
    }


    internal fun setData(item: SettingAbout) {
        label.text = item.name
    }


}
