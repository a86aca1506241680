package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around each item: [spacing] holds the left, right, top and bottom pixels. In a vertical
 * list ([orientation] RecyclerView.VERTICAL) only the first item gets the top space, so two rows
 * are one bottom space apart; any other orientation spaces every item on all four sides.
 */
class TagSpacingDecoration(private val spacing: IntArray, private val orientation: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        val top = if (orientation == RecyclerView.VERTICAL && !first) 0 else spacing[2]
        outRect.set(spacing[0], top, spacing[1], spacing[3])
    }
}
