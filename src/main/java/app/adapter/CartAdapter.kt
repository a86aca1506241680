/*
 * Renders cart products from the caller's list as CartItemView rows, one per entry. The host
 * assigns the five callback properties, and every bind copies their current values onto the row
 * before giving it its product. Row actions such as quantity updates, deletion, image upload or
 * product taps therefore reach whichever handlers the adapter holds at bind time.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CartItemView
import com.elmerio.model.CartModel
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product

class CartAdapter(val items : ArrayList<CartModel.CartProduct>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onUpdateItem:((productId: Long,variantId: String?,quantity : Int,options:ArrayList<SelectedOption>?)->Unit)? = null
    var onDeleteItem:((productId:Long)->Unit)? = null
    var onUploadImageClick:(()->Unit)? = null
    var onProductClick:((data:Product)->Unit)? = null
    var onCartUpdate:((data:CartModel.CartProduct)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(CartItemView(parent.context))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Falls back to the position when the product has no id, so a product with a null id at
        // position 3 gets the id 3.
        return items[position].id ?: position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hr = holder.itemView as CartItemView
        hr.onUpdateItem = onUpdateItem
        hr.onDeleteItem = onDeleteItem
        hr.onUploadImageClick = onUploadImageClick
        hr.onProductClick = onProductClick
        hr.onCartUpdate = onCartUpdate
        items[position].also {
            hr.setData(it)
        }
    }

    class MyViewHolder(view: CartItemView) : RecyclerView.ViewHolder(view) {

    }
}
