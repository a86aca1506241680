/*
 * Inflates the ayp_menu_item row layout for each entry of menuItems. Only the size of menuItems is
 * read. Binding resets each row's click listener and text to null, so a recycled row keeps nothing
 * from its previous use.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nilecode.adelpharma.R
import menu2.MenuItem2

class MenuAdapter(context: Context, private val menuItems: ArrayList<MenuItem2>) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    inner class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapter.MenuViewHolder {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView adds the view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)

        return MenuViewHolder(v)
    }

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: MenuAdapter.MenuViewHolder, position: Int) {
        // Recycled holders may still carry an earlier listener; setting null removes it.
        holder.itemView.setOnClickListener(null)
        holder.textView.text = null
    }
}
