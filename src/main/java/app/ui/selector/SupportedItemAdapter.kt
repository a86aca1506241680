/*
 * Adapter that shows SchemaModel.Supported entries as LanguageCell rows, with an arrow on the
 * closed view and none on dropdown rows. Entries live in its own items list rather than the
 * ArrayAdapter's storage, so getCount reads items and entries must be added there.
 */
package app.ui.selector

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.nilecode.adelpharma.R
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.view.commonViews.ArrowIcon
import com.elmerio.widgets.ElmerioTextView
import java.util.ArrayList

class SupportedItemAdapter(context: Context) : ArrayAdapter<SchemaModel.Supported>(context, 0) {
    val items: ArrayList<SchemaModel.Supported> = ArrayList()
    override fun getCount(): Int {
        return items.count()
    }

    override fun getItemId(position: Int): Long {
        // Int.hashCode returns the value itself, so the id equals the position, e.g. 3 gives 3L.
        val code = position.hashCode()
        return code.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, true)
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, false)
    }

    /**
     * A new cell is inflated on every call and convertView is never reused, which the lint
     * suppression allows.
     */
    @SuppressLint("ViewHolder")
    fun createItemView(position: Int, showArrow : Boolean): LanguageCell {
        val cell = LanguageCell(context)
        val item = items[position]
        cell.findViewById<ArrowIcon>(R.id.tv_arrow_icon).visibility = if (showArrow) View.VISIBLE else View.GONE
        item.name?.let {
            cell.findViewById<ElmerioTextView>(R.id.tv_name).text = it
        }
        return cell
    }
}
