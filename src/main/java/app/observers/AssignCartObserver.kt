package app.observers

/**
 * Observes the cart-assign request (CartRequests code 10): ResultObserver's kind 0, which marks the
 * stored cart assigned and tells the cart screen ("cartAssignSuccess"), so a guest who signed in at
 * "complete order" goes on to the checkout.
 */
typealias AssignCartObserver = ResultObserver
