/*
 * Updates a PagerIndicator when its slider stops scrolling. It reduces the first visible slider
 * position to a range of 0 until itemCount. In mark mode it switches the active mark from the
 * stored index to the new one; in numeric mode it rewrites the count text.
 */
package com.elmerio.view.indefinitePagerIndicator

import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder
import app.slider.indicator.IndicatorLayout

class ScrollListener(private val itemCount: Int, private val indicator: PagerIndicator) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Without a LinearLayoutManager this falls back to 0. findFirstVisibleItemPosition
            // gives -1 when nothing is laid out.
            val itemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.run { findFirstVisibleItemPosition() } ?: 0
            if (itemCount == 0) return

            // Positions past the end wrap, e.g. 9 with 4 items gives 1. A -1 stays -1 in Kotlin,
            // which the position >= 0 checks below exclude.
            val position = itemPosition % itemCount
            if (AppSettingsHolder.getInstance().sliderIndicatorType != ComponentsStyle.IndicatorType.numeric) {
                // recyclerView[index] is ViewGroup.get, which throws for an index at or past
                // childCount, so each lookup is checked against the attached children first.
                if (indicator.binding.recyclerView.childCount > indicator.currentPosition && position >= 0) {
                    (indicator.binding.recyclerView[indicator.currentPosition] as? IndicatorLayout)?.setActive(false)
                }

                if (indicator.binding.recyclerView.childCount > position && position >= 0) {
                    (indicator.binding.recyclerView[position] as? IndicatorLayout)?.setActive(true)
                    // Stored only when the new mark exists, so a failed lookup keeps the old index
                    // for the next settle.
                    indicator.currentPosition = position
                }
            } else {
                // E.g. 5 items settled on position 2 show "5 / 3".
                indicator.binding.countText.text = "$itemCount / ${position + 1}"
            }
        }
    }
}
