/*
 * Binds a list of loyalty program ways to earn points into rows. Each row shows the point data, an
 * icon glyph on a faint circle tinted with the point's color, and reports a tap through
 * onPointClick. items is a public list that the caller fills.
 */
package app.loyalty2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyBaseBinding
import com.google.gson.internal.c_2
import com.onesignal.w1_2
import com.elmerio.model.LoyaltyProgram
import utils.AppUtils
import utils.DrawableFactory

class LoyaltyPointsAdapter :
    RecyclerView.Adapter<LoyaltyPointsAdapter.PointViewHolder>() {

    val items = ArrayList<LoyaltyProgram.Point>()

    @JvmField
    var onPointClick: ((item: LoyaltyProgram.Point) -> Unit)? = null

    /**
     * Ids come from the hash of the point's key (its way to earn), so a point with no key gets 0.
     */
    override fun getItemId(position: Int): Long = items[position].key?.hashCode()?.toLong() ?: 0L

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val binding = LoyaltyBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val item = items[position]
        holder.binding.point = item
        // The numeric icon field becomes a glyph through AppUtils.getIcon; a missing icon leaves
        // the text empty.
        holder.binding.icon.text = item.icon?.run { AppUtils.getIcon(this.toInt()) } ?: ""
        // Alpha 10 out of 255 keeps the tinted circle faint behind the glyph.
        holder.binding.icon.background =
            DrawableFactory.createGradientDrawable(
                color = item.color!!.toInt(), corners = c_2.q(holder.binding.icon, 180f)
            ).apply { alpha = 10 }

        holder.binding.mboundView0.setOnClickListener {
            onPointClick?.invoke(item)
        }

        // Hidden rows use INVISIBLE rather than GONE, so each row keeps its space in the list.
        holder.binding.mboundView0.visibility =
            if (item.isCompleted == true || w1_2.p()) View.INVISIBLE else View.VISIBLE
    }

    inner class PointViewHolder(val binding: LoyaltyBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
