/*
 * Shows a message through the fragment's showMessage, skipping null messages.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class MessageHandler(private val fragment: ShoppingFeedFragment) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        if (message != null) {
            fragment.showMessage(message)
        }
    }
}
