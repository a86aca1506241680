package app.loyaltyprizes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.CallbackClickListener
import app.databinding.PrizeItemBinding
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder
import com.nilecode.adelpharma.R

/**
 * The prizes of one section (cell_loyalty_prize); a tapped prize goes to [onPrizeClick], which
 * offers the exchange.
 */
class LoyaltyPrizeAdapter : RecyclerView.Adapter<LoyaltyPrizeAdapter.PrizeViewHolder>() {

    val items = ArrayList<LoyaltyProgram.PrizeItem>()
    var onPrizeClick: ((item: LoyaltyProgram.PrizeItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder =
        PrizeViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_loyalty_prize, parent, false)
        )

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setLanguageWords(AppSettingsHolder.instance.languageWords)
        holder.binding.setPrizeItem(item)
        holder.binding.root.setOnClickListener(CallbackClickListener(1, this, item))
    }

    class PrizeViewHolder(val binding: PrizeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
