/*
 * Order callback that converts the order's id to Long and passes it to
 * OrdersListFragment.openOrderDetails with the fragment. A null id is skipped.
 */
package app.orders

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.model.components.order.Order

class OrderDetailsHandler(private val fragment: OrdersListFragment) : (Order) -> Unit {

    override fun invoke(theOrder: Order) {

        theOrder.id?.toLong()?.let {

            OrdersListFragment.openOrderDetails(fragment, it)

        }

    }

}
