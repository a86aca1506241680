/*
 * Hosts an inflated pager layout whose horizontal list shows PhotosSliderAdapter items one page at
 * a time. Touches on the list go to a TouchBlocker built around this view.
 */
package app.ui.home

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters3.PhotosSliderAdapter
import app.databinding.PagerIndicatorBinding
import app.view.util.LayoutUtils

class PhotoSliderView(context: Context) : ConstraintLayout(context) {
    
    val photoAdapter = PhotosSliderAdapter()
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    internal var argOnPhotoSliderClick: ((position: Int) -> Unit)? = null

    val binding: PagerIndicatorBinding

    init {
        binding = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater)
            .run {
                // Inflated without attaching, so the root is added once, explicitly, further down;
                // this view is passed only so the root's layout params fit it.
                PagerIndicatorBinding.inflate(
                    this,
                    this@PhotoSliderView,
                    false
                )
            }
        layoutParams = LayoutUtils.frameLayoutParams(1, 2, 0, 0, 0, 28)
        addView(binding.root)

        binding.itemsList.apply {
            adapter = photoAdapter
            // Qualified because inside apply the bare name refers to the list's own layoutManager
            // property.
            layoutManager = this@PhotoSliderView.layoutManager
            setHasFixedSize(true)
            // Keeps up to 10 off-screen item views ready without rebinding.
            setItemViewCacheSize(10)
            // PagerSnapHelper settles each fling on a single item.
            PagerSnapHelper().attachToRecyclerView(this)

            setOnTouchListener(TouchBlocker(this@PhotoSliderView))
        }
    }
}
