/*
 * Shows branch rows followed by a single footer row that offers either login or adding a new
 * address. View type 1 marks branch rows and 2 marks the footer, which always sits at position
 * items.count(). getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these two
 * numbers. Branch rows send taps to onBranchClick and option taps to onOptionsClick, while the
 * footer always calls onAddAddressClick whichever text it shows.
 */
package app.branches

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.BranchView
import app.address.LoginOrAddAddressView
import com.onesignal.w1_2
import com.elmerio.model.BranchRestaurant
import utils.localized

class BranchWithFooterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<BranchRestaurant>()
    var defaultId: Long? = 0
    var onBranchClick: ((BranchRestaurant) -> Unit)? = null
    var onOptionsClick: ((BranchRestaurant) -> Unit)? = null
    var onAddAddressClick: (() -> Unit)? = null
    inner class BranchViewHolder(view: BranchView) : RecyclerView.ViewHolder(view)
    inner class FooterViewHolder(view: LoginOrAddAddressView) : RecyclerView.ViewHolder(view)

    // one extra row for the login / add-address footer
    override fun getItemCount(): Int {
        return  items.count() + 1;
    }

    /**
     * With three items, positions 0 to 2 return 1 and position 3 returns 2; with an empty list the
     * only row, position 0, is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == items.count())
            2
        else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            1 -> {
                val v = (holder.itemView as BranchView)
                v.onOptionsClick = onOptionsClick
                // Passes false as the second bind argument, where BranchListAdapter passes true.
                v.bind(items[position], false)
                v.setOnClickListener {
                    onBranchClick?.invoke(items[position])
                    notifyDataSetChanged()
                }
            }
            2 -> {
                val v = (holder.itemView as LoginOrAddAddressView)
                // When w1_2.p() returns true, the footer shows the "login" word from the header
                // block; otherwise it shows "add_new_address" from the checkout page words.
                if(w1_2.p()){
                    v.binding.icon.text = "\uEF19"
                    v.binding.nameView.text = "login".localized(v.languageWords.blocks?.header)
                }else{
                    v.binding.icon.text = "\uE90B"
                    v.binding.nameView.text = "add_new_address".localized(v.languageWords.pages?.checkout)
                }
                // Both footer variants fire the same callback, so the receiver has to tell login
                // and add-address apart itself.
                v.setOnClickListener { onAddAddressClick?.invoke() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 1 builds a footer, so this matches the 1 and 2 returned by
        // getItemViewType.
        if(viewType == 1) {
            val view = BranchView(parent.context)
            return BranchViewHolder(view);
        } else
            return FooterViewHolder(LoginOrAddAddressView(parent.context))
    }
}
