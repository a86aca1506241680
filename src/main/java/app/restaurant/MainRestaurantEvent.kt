/*
 * Restaurant-screen view events; each of the two is a singleton object.
 */
package app.restaurant

import app.observers.ViewEvent

sealed class MainRestaurantEvent : ViewEvent() {
    object ProceedAction : MainRestaurantEvent()
    object DismissAction : MainRestaurantEvent()
}
