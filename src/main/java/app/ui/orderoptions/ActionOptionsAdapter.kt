/*
 * Shows order action options as rows in a RecyclerView. Callers fill the public items list and set
 * onItemClick. Each bound row gets an OptionClickListener built with this adapter and its
 * position. Its title and icon come from the item, and both share one tint, which is red for
 * action 1 and the default text color otherwise.
 */
package app.ui.orderoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionBaseBinding
import app.orders.details.ActionOrderDetails
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R

class ActionOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the caller; the adapter issues no change notifications itself, so whoever edits
     * the list must call the notify methods.
     */
    val items = arrayListOf<ActionOrderDetails>()
    var onItemClick: ((ActionOrderDetails) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates cell_action_order_options without attaching it, since RecyclerView attaches
        // rows itself; the cast requires that layout's binding to be an ActionBaseBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.cell_action_order_options, parent, false, null) as ActionBaseBinding
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids equal positions, so a given item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).apply {
            binding.root.setOnClickListener(OptionClickListener(this@ActionOptionsAdapter, position))

            val item = items[position]
            val actionView = binding.optionView

            // Action 1 is drawn in red, the rest in the default text color
            val tintColor = if (item.action == 1)
                c_2.h(R.color.red, actionView)
            else
                c_2.h(R.color.default_text_color, actionView)

            actionView.setTitle(item.title)
            actionView.setIcon(item.icon)
            // Title and icon use the same tint so the whole row shares one color.
            actionView.setTitleColor(tintColor)
            actionView.setIconColor(tintColor)
        }
    }

    inner class OptionViewHolder(val binding: ActionBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
