/*
 * Adapts the items list into a RecyclerView with one BranchView per branch restaurant. Each bound
 * row passes detail taps to onBranchDetailsClick and whole-row taps to onBranchClick, after which
 * every row is rebound.
 */
package app.branches

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.BranchView
import com.elmerio.model.BranchRestaurant

class BranchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<BranchRestaurant>()
    var defaultId: Long? = 0
    var onBranchClick:((BranchRestaurant) -> Unit)? = null
    var onBranchDetailsClick:((BranchRestaurant) -> Unit)? = null

    inner class BranchViewHolder(view: BranchView) : RecyclerView.ViewHolder(view){

    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder.itemView as BranchView)
        v.onBranchDetailsClick = onBranchDetailsClick
        // Binds with true as the second argument, where BranchWithFooterAdapter passes false; what
        // the flag changes is decided inside BranchView.
        v.bind(items[position], true)
        v.setOnClickListener {
            onBranchClick?.invoke(items[position])
            // Runs after the callback has returned and invalidates every row, so each one goes
            // back through onBindViewHolder.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = BranchView(parent.context)
        return BranchViewHolder(view);
    }

}
