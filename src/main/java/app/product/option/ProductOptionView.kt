/*
 * Shows one product option as a grey title above a horizontal list of colour choices. Init builds
 * the title, an adapter over the values list this view owns, and the RecyclerView, then stacks
 * them vertically in the base container. setData refills that shared list and wires the click
 * callback. That callback flips isSelected on the old and new values, redraws every row and
 * forwards the pair to onItemClick.
 */
package app.product.option

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption
import base.GenericItemBase
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import app.text.appendColoredText as setTextWithColor

class ProductOptionView(context: Context) : GenericItemBase<LinearLayout>(context, LinearLayout(context), 12) {

    private val titleView : TextView
    private val values = ArrayList<ProductOption.OptionValue>()
    private val adapter : ProductOptionAdapter
    internal var onItemClick : ((ProductOption.OptionValue, ProductOption.OptionValue)->Unit)? = null

    init {
        titleView = TextView(context).apply {
            c_2.A(this, 1)
            setTextColor(Color.GRAY)
        }
        adapter = ProductOptionAdapter(values).apply {
            // Stable ids let RecyclerView match rows across notifyDataSetChanged; the adapter
            // derives them from the option ids.
            setHasStableIds(true)
        }
        val listColor = RecyclerView(context).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setAdapter(this@ProductOptionView.adapter)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val params = LayoutUtils.frameLayoutParams(1, 2, 0, 0, 0, 28)
            params.setMargins(0, c_2.o(this, 8.0f), 0, 0)
            layoutParams = params
        }
        (subContainer as LinearLayout).orientation = LinearLayout.VERTICAL
        subContainer.addView(titleView)
        subContainer.addView(listColor)
        layoutParams = LayoutUtils.linearLayoutParams(1, 2, 0, 0.0f, 28)
        addView(subContainer)
    }

    internal fun setData(item: ProductOption) {
        titleView.text = item.name
        // The name is set first because the red asterisk for a required option is appended to it.
        if (item.required == true) {
            titleView.setTextWithColor(" *", Color.RED)
        }
        val list = item.values
        // A null values list leaves the earlier values and callback in place.
        if (list != null) {
            values.clear()
            for (i in list) {
                values.add(i)
            }
            adapter.onItemClick = { newItem, oldItem ->
                try {
                    oldItem.isSelected = false
                    newItem.isSelected = true
                    adapter.notifyDataSetChanged()
                    onItemClick?.invoke(newItem, oldItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
