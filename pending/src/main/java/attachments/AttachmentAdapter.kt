package attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.order.ProductItem
import orderdetails.AttachmentItemView

/** The attachments of an order line, one AttachmentItemView each (a tap opens the file). */
class AttachmentAdapter(private val files: ArrayList<ProductItem.Files>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(AttachmentItemView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as AttachmentItemView).setData(files[position])
    }
}
