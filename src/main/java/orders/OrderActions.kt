package orders

/** The actions an order's details offer; ActionOrderDetails carries one of them. */
object OrderActions {
    const val FINISH_PAYMENT = 1
    const val REORDER_ACTION = 2
    const val VIEW_TRACKING = 3
    const val CANCEL_ACTION = 4
    const val ORDER_OPTIONS_ACTION = 5
}
