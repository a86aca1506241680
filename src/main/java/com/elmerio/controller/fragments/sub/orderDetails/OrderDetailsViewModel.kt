/*
 * Loads one order's details for OrderDetailsFragment and holds the action list that the fragment
 * rebuilds on each load. fetchOrderDetails turns a repository request into a flow, marks loading
 * around it, and reports either a loaded order or an error message as a view event.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import com.elmerio.model.ResponseModel
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.components.order.OrderDetails
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.observers.ViewEvent
import app.orders.details.ActionOrderDetails
import app.orders.details.OrderEvent
import app.repository.coroutines.FetchOrderDetailsSuspendLambda
import app.repository.coroutines.OrdersRepository
import app.repository.coroutines.ToFlowOrderLambda

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    val repository: OrdersRepository
) : BaseViewModel() {
    /**
     * Kept here so the header click and the options sheet read the list that the most recent load
     * built.
     */
    val actions2 : ArrayList<ActionOrderDetails> = arrayListOf()

    /**
     * Fetches order details for the given order ID.
     * @param orderId The ID of the order to fetch.
     */
    fun fetchOrderDetails(orderId: Long) {
        val request = FetchOrderDetailsSuspendLambda(repository, orderId)
        val flow = ToFlowOrderLambda(request::invoke, repository)

        launchFlow(
            kotlinx.coroutines.flow.flow { flow(this) },
            onStart = { loadingState.postValue(true) },
            collector = { theResponse ->
                val data = (theResponse as ResponseModel<*>?)?.data as OrderDetails?
                if (data != null) {
                    sendAction(OrderEvent.OrderDetailsLoaded(data))

                }
        }, onError = { error: ApplicationError ->
                sendAction(ViewEvent.ShowMessage(error.errorMessage))}, onComplete = {loadingState.postValue(false) }
        )
    }


}
