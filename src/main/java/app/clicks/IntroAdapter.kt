/*
 * Adapter that shows one IntroImageView per section, where each section holds the image variants
 * for one intro page.
 */
package app.clicks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.IntroModel

internal class IntroAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class IntroViewHolder(binding: IntroImageView) :
        RecyclerView.ViewHolder(binding)

    val sections = arrayListOf<ArrayList<IntroModel>>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view= IntroImageView(parent.context)
        return IntroViewHolder(view)
    }

    override fun getItemCount(): Int = sections.size

    /**
     * The cast holds because onCreateViewHolder only creates IntroImageView items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as IntroImageView).setData( sections[position] )
    }
}
