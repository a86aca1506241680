package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import app.loyaltyprizes.LoyaltyPrizeAdapter
import com.elmerio.model.LoyaltyProgram

/**
 * A prize section of the loyalty screen: its title and the list of its prizes.
 */
class LoyaltyPrizeHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Each holder owns one adapter, attached once when the holder is created. */
    val adapter = LoyaltyPrizeAdapter()
    var onPrizeClick: ((prize: LoyaltyProgram.PrizeItem) -> Unit)? = null

    init {
        binding.recyclerView.adapter = adapter
    }
}
