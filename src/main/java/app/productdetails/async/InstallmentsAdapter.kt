/*
 * RecyclerView adapter that lists installment plans from its public items list. It inflates
 * cell_installment through data binding and reports taps through onInstallmentClick. Callers fill
 * items and notify the adapter themselves, because nothing here notifies on change.
 */
package app.productdetails.async

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.components.ProductDetails
import app.databinding.InstallmentBinding

class InstallmentsAdapter : RecyclerView.Adapter<InstallmentsAdapter.InstallmentViewHolder>() {

    /**
     * Mutable list owned by the adapter. Changes show up only after a notify call.
     */
    val items = ArrayList<ProductDetails.ServicesBlocks.Installment>()
    /**
     * Optional tap callback. It is read at click time, so a callback set after binding still takes
     * effect.
     */
    var onInstallmentClick: ((ProductDetails.ServicesBlocks.Installment) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder =
        InstallmentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.cell_installment,
                parent,
                false
            )
        )

    override fun getItemCount() = items.size

    /**
     * Item ids equal positions, so an id stays tied to a plan only while the list order is
     * unchanged.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        val installment = items[position]
        holder.binding.installment = installment
        // Each bind replaces the row's click listener, so a recycled row always reports the plan
        // it currently shows.
        holder.binding.root.setOnClickListener { onInstallmentClick?.invoke(installment) }
        c_2.w(holder.binding.logoImage, installment.logo, null, 2)
        holder.binding.titleView.text = installment.title
    }

    inner class InstallmentViewHolder(val binding: InstallmentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
