/*
 * Shows the options a caller puts into selectedOptions as SelectedOptionView rows, each bound
 * through setData.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.SelectedOptionView
import com.elmerio.model.SelectedOption

class SelectedOptionsAdapter():
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val selectedOptions= ArrayList<SelectedOption>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectedOptionViewHolder(SelectedOptionView(parent.context))

    /**
     * Caps the rows at three, so with five options only the first three are bound and the rest
     * never appear.
     */
    override fun getItemCount(): Int = if (selectedOptions.size<3) selectedOptions.size else 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hr = holder.itemView as SelectedOptionView
        selectedOptions[position].also {
            hr.setData(it)
        }
    }

    class SelectedOptionViewHolder(view: SelectedOptionView) : RecyclerView.ViewHolder(view) {

    }
}
