/*
 * Shows the position of a slider RecyclerView, either as a row of marks in its own horizontal list
 * or as a "count / position" text, chosen by the app-wide slider indicator type setting.
 * Construction inflates the layout and sets up the inner list, but nothing follows the slider
 * until setup is called with it and its item count. setup can add a touch listener and an auto
 * scroller run on a Handler. It always attaches a ScrollListener, which reads this view's binding
 * and currentPosition to move the active mark or rewrite the text once scrolling stops.
 */
package com.elmerio.view.indefinitePagerIndicator

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder
import app.databinding.IndicatorBaseBinding
import decoration.ProductSpacingDecoration
import app.slider.indicator.ImagesAdapter
import app.slider.indicator.IndicatorAutoScroller
import indicators.IndicatorTouchListener
import app.view.util.constraintLayoutParams
import utils.createBorderDrawable

class PagerIndicator @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Public so ScrollListener can reach recyclerView and countText.
     */
    var binding: IndicatorBaseBinding
    /**
     * Items are plain indices from 0 until the item count. A non-empty list also tells setup it
     * already ran.
     */
    val adapter = ImagesAdapter()
    /**
     * Index of the mark now active. ScrollListener clears that mark and stores the new index each
     * time the slider settles.
     */
    var currentPosition = 0
    var isRunning = false
    
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, then added through addView so the root becomes a child of
        // this ConstraintLayout.
        binding = IndicatorBaseBinding.inflate(inflater, this, false)
        this.layoutParams = constraintLayoutParams(2, 2)
        addView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val smallSpace = c_2.o(this, 4F)
        binding.recyclerView.addItemDecoration(ProductSpacingDecoration(intArrayOf(0, 0, smallSpace, smallSpace)))
        this.setPadding(c_2.o(this, 8F), smallSpace, c_2.o(this, 8F), smallSpace)
    }

    fun setup(view: RecyclerView?, itemCount: Int, autoScroll: Boolean) {
        // Repeat calls return here once the mark list has items.
        if (adapter.items.isNotEmpty()) return
        // numeric indicator
        if (AppSettingsHolder.getInstance().sliderIndicatorType == ComponentsStyle.IndicatorType.numeric) {
            c_2.t(binding.recyclerView, true)
            c_2.t(binding.countText, false)
            binding.countText.background = createBorderDrawable(backgroundColor = ContextCompat.getColor(context, R.color.transparent_light_border), radius = c_2.q(this, 180F))
            // Total first, position second, starting at 1, so 5 items show "5 / 1" until
            // ScrollListener rewrites the second number.
            binding.countText.text = "$itemCount / 1"
        }
        // primary indicator
        else {
            c_2.t(binding.recyclerView, false)
            c_2.t(binding.countText, true)
            // Clear first so the list holds exactly itemCount indices, e.g. 4 gives [0, 1, 2, 3].
            adapter.items.clear()
            for (i in 0 until itemCount) {
                adapter.items.add(i)
            }
            adapter.notifyDataSetChanged()
            // With zero or one item this returns before any touch, auto-scroll or scroll listener
            // is attached, so the slider is not followed.
            if (itemCount <= 1) {
                c_2.t(binding.recyclerView, true)
                return
            }
        }
        if (autoScroll) {
            view?.setOnTouchListener(IndicatorTouchListener(this))

            // Handler() binds to the calling thread's Looper, so setup has to run on a thread that
            // has one, such as the main thread.
            val handler = Handler()
            val runnableCode: Runnable = IndicatorAutoScroller(this, view, itemCount, handler)
            // The auto scroller gets this indicator, the slider, the count and the same handler,
            // and first runs after 5000 ms.
            handler.postDelayed(runnableCode, 5000)
        }
        // Attached in both modes; with a null view nothing is attached.
        view?.addOnScrollListener(ScrollListener(itemCount, this))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
