package app.product.cell

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/**
 * Sets the indicator up for [recyclerView]'s [itemCount] pages, without auto-scroll; with
 * [hideIfOnePage], a single page hides it.
 */
fun PagerIndicator.setup(recyclerView: RecyclerView?, itemCount: Int, hideIfOnePage: Boolean) {
    isVisible = !(hideIfOnePage && itemCount <= 1)
    setup(recyclerView, itemCount, false)
}
