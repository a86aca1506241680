package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around each item of a list: [spacing] holds the left, right, top and bottom pixels. */
class ProductSpacingDecoration(private val spacing: IntArray) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing[0], spacing[2], spacing[1], spacing[3])
    }
}
