/*
 * Wraps a text item layout whose recycler view lists loyalty points through its own adapter,
 * attached once when the holder is created.
 */
package app.loyalty2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import com.elmerio.model.LoyaltyProgram

class LoyaltyPointsHolder constructor(val binding: TextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val adapter = LoyaltyPointsAdapter()
    var onPointClick: ((point: LoyaltyProgram.Point) -> Unit)? = null


    init {

        binding.recyclerView.adapter = adapter

    }
}
