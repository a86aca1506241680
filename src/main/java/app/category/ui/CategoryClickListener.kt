/*
 * Handles a tap on a category row. Leaf and third-level categories go to the row's callbacks; any
 * other category toggles its sub-list by flipping isOpen, swapping the arrow icon, animating
 * binding.list with ExpandAnimation or CollapseAnimation, and changing the row background.
 */
package app.category.ui

import android.view.View
import com.nilecode.adelpharma.R
import com.elmerio.model.StoreCategory

class CategoryClickListener(
    private val item: StoreCategory,
    private val view: CategoryItemView,
    private val isThirdLevel: Boolean,
    private val keepBackground: Boolean,

    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = item
        val view = view
        val isThirdLevel = isThirdLevel
        val keepBackground = keepBackground
        // A null or empty child list counts as a leaf, and this is checked before isThirdLevel, so
        // a third-level category with no children still goes to argOnCategoryClick.
        if (item.items.isNullOrEmpty()) view.argOnCategoryClick?.invoke(item)
        else if (isThirdLevel) view.onThirdLevelClick?.invoke(item)
        else {
            if (item.isOpen) {
                view.binding.image.setImageResource(R.drawable.ic_arrow)
                item.isOpen = !item.isOpen
                val view2 = view.binding.list
                val initialHeight = view2.measuredHeight
                val collapseAnimation =
                    CollapseAnimation(initialHeight, view2)

                // The duration is the height in dp taken as milliseconds, so 480 px at density 3
                // gives 160 ms.
                collapseAnimation.duration =
                    (initialHeight / view2.context.resources.displayMetrics.density).toLong()

                view2.startAnimation(collapseAnimation)

                if (!keepBackground)
                    view.setBackgroundColor(com.google.gson.internal.c_2.h(R.color.white, view))

            } else {
                view.binding.image.setImageResource(R.drawable.ic_arrow_down)
                item.isOpen = !item.isOpen
                val view2 = view.binding.list
                // Measures the list at its parent's exact width with unbounded height to find its
                // full content height before it is shown.
                view2.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        (view2.parent as View).width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                val initialHeight = view2.measuredHeight

                view2.layoutParams.height = 1

                view2.visibility = View.VISIBLE

                val expand =
                    ExpandAnimation(initialHeight, view2)

                expand.duration =
                    (initialHeight / view2.context.resources.displayMetrics.density).toLong()

                view2.startAnimation(expand)

                view.setBackgroundColor(com.google.gson.internal.c_2.h(R.color.lighter_border, view))
            }
        }
    }
}
