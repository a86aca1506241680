/*
 * Shows each entry of items in a new RestaurantSliderMenuView and passes a tapped row's entry to
 * onClick.
 */
package menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.restaurant.RestaurantSliderMenuView
import com.elmerio.model.RestaurantSliderMenu

/** The restaurant drawer's entries; a tap hands the entry to [onClick]. */
class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<RestaurantSliderMenu>()
    var onClick: ((RestaurantSliderMenu) -> Unit)? = null

    class MenuViewHolder(val view: RestaurantSliderMenuView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MenuViewHolder(RestaurantSliderMenuView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as MenuViewHolder).view.setData(item)
        // Each bind replaces the listener, so a recycled row reports its current entry; onClick is
        // read at tap time, and while it is null taps do nothing.
        holder.view.setOnClickListener { onClick?.invoke(item) }
    }
}
