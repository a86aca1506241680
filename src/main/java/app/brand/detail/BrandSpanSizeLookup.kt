/*
 * Gives the brand grid's span sizes: row 0 takes 3 spans when w1_2.q is true for the context,
 * otherwise 2, and every product takes 1.
 */
package app.brand.detail

import androidx.recyclerview.widget.GridLayoutManager
import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

class BrandSpanSizeLookup(
    val fragment: BrandDetailsFragment
) : GridLayoutManager.SpanSizeLookup() {
    // The brand header spans the whole row
    override fun getSpanSize(position: Int): Int {
        if (position == 0) {
            val ctx = fragment.context
            // With no attached context, the false default gives 2 spans.
            val isLandscape = ctx?.let { w1_2.q(it) } ?: false
            return if (isLandscape) 3 else 2
        }
        return 1
    }
}
