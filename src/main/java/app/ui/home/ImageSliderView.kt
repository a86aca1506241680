/*
 * Inflates a title, divider and list layout into this ConstraintLayout and attaches a
 * PhotoItemsAdapter with stable ids to the list, spacing items with a ProductSpacingDecoration.
 * The adapter is public, so its items are supplied from outside this class, and
 * argOnImageSliderClick holds the click callback that ImageClickHandler calls.
 */
package app.ui.home

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.adapters3.PhotoItemsAdapter
import app.databinding.RecyclerTextBinding
import app.view.util.LayoutUtils
import com.google.gson.internal.l
import com.google.gson.internal.o
import com.nilecode.adelpharma.R
import decoration.ProductSpacingDecoration

class ImageSliderView(context: Context) : ConstraintLayout(context) {
    val binding: RecyclerTextBinding
    val adapter: PhotoItemsAdapter =
        PhotoItemsAdapter().apply { setHasStableIds(true) }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_square_image, this, false)
        LayoutUtils.constraintLayoutParams(1, 2).apply {
            layoutParams = this
        }
        addView(binding.root)
        val o8 = o(8F)
        setPadding(0, o8, 0, 0)
        binding.divider.setBackgroundColor(l())
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            // Nested scrolling is off, so the list does not pass its scroll events to an enclosing
            // scroll parent.
            isNestedScrollingEnabled = false
            adapter = this@ImageSliderView.adapter
            val o4 = o(4F)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(o4, o4, o8, o8)))
        }
    }

    internal var argOnImageSliderClick: ((Int) -> Unit)? = null

}
