/*
 * Renders one working-hour entry: the layout is inflated into this frame when it is built, and
 * setData fills the day label and a multi-line list of time ranges.
 */
package app.branch.hours

import android.content.Context
import android.widget.FrameLayout
import com.nilecode.adelpharma.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.widgets.ElmerioTextView
import app.view.util.LayoutUtils

class WorkingHoursItemView(context: Context): FrameLayout(context) {
    init {
        inflate(context, R.layout.cell_working_hours, this)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2, 0, 0, 12)
    }

    internal fun setData(workingHours: BranchRestaurant.WorkingHour) {
        // A null name clears whatever day label the reused view already shows.
        findViewById<ElmerioTextView>(R.id.tv_day_name).text = workingHours.name ?: ""
        // Puts one range on each line, e.g. ranges 9–12 and 14–18 give "9 - 12\n14 - 18"; null or
        // empty times leave the text empty.
        var text = ""
        for (i in workingHours.times.orEmpty()) {
            if (text.isNotEmpty()) {
                text += "\n"
            }
            text += "${i.from} - ${i.to}"
        }
        findViewById<ElmerioTextView>(R.id.tv_working_hours).text =  text
    }
}
