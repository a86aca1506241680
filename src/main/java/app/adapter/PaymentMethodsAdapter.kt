/*
 * Shows each payment method from the list passed at construction as a PaymentMethodView, one row
 * per entry. The adapter holds the caller's list itself, so edits to it show only after the caller
 * notifies the adapter.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.PaymentMethodView
import com.elmerio.model.PaymentMethodModel

class PaymentMethodsAdapter(val methods: ArrayList<PaymentMethodModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PaymentMethodViewHolder(PaymentMethodView(parent.context))

    override fun getItemCount(): Int = methods.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hr = holder.itemView as PaymentMethodView
        methods[position].also {
            hr.setData(it)
        }
    }

    class PaymentMethodViewHolder(view: PaymentMethodView) : RecyclerView.ViewHolder(view) {

    }
}
