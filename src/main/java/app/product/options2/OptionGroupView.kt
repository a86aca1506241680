/*
 * Shows an option group as a vertical stack: a gray title, with a red asterisk when the option is
 * required, above a horizontal list of value tiles. The `values` list is shared with the
 * OptionsAdapter, so setData refills it in place, installs a SelectionChangeHandler bound to this
 * view as the adapter's onSelectionChanged, and refreshes the list. That handler updates the
 * selection flags and then forwards the new and old values to onItemClick.
 */
package app.product.options2

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.appendColoredText
import base.GenericItemBase
import app.view.util.frameLayoutParams
import app.view.util.linearLayoutParams
import com.google.gson.internal.A
import com.google.gson.internal.o
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.ProductOption.OptionValue

class OptionGroupView(context: Context) : GenericItemBase<LinearLayout>(context, LinearLayout(context)) {

    private val titleView: TextView
    /**
     * This is the same list instance the adapter holds, so it must be mutated rather than
     * reassigned or the adapter would keep showing the old items.
     */
    val values = arrayListOf<OptionValue>()
    val adapter: OptionsAdapter
    /**
     * Stays null until a caller sets it; SelectionChangeHandler invokes it only after the flags
     * have been flipped and the list refreshed.
     */
    internal var onItemClick: ((newItem: OptionValue, oldItem: OptionValue) -> Unit)? = null

    init {
        titleView = TextView(context).apply {
            A(1)
            setTextColor(Color.GRAY)
        }

        // Stable ids come from the adapter's getItemId, which hashes each value's id.
        adapter = OptionsAdapter(values).apply { setHasStableIds(true) }

        val itemList = RecyclerView(context).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            this.adapter = this@OptionGroupView.adapter
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            layoutParams = frameLayoutParams(
                1,
                2,
                0, 0, 0, 28
            ).also {
                it.setMargins(0, o(8f), 0, 0)
            }
        }

        subContainer!!.apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(itemList)
        }
        layoutParams = linearLayoutParams(
            1, 2, 0, 0f, 28
        )
        addView(subContainer)
    }

    internal fun setData(item: ProductOption) {
        titleView.text = item.name
        // required is nullable, so only an explicit true adds the marker, and it is appended after
        // the name because assigning text replaces it.
        if (item.required == true) {
            titleView.appendColoredText(" *", Color.RED)
        }

        // A null values list leaves the previous items, handler and list untouched.
        item.values?.let {
            values.run {
                clear()
                it.forEach { value ->
                    add(value)
                }
            }
            adapter.onSelectionChanged = SelectionChangeHandler(this)
            adapter.notifyDataSetChanged()
        }
    }
}
