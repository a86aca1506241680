/*
 * Handles a tap on a notification row. The notification's type decides the action: open order
 * details, fetch product details, open the rating screen, or open a campaign's target product.
 * Then, whatever the type, the notification is marked read on the server. The action reads the
 * hosting fragment's view model and language words.
 */
package app.callbacks

import app.ui.widgets.CommonHelpers
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.Notification
import java.util.Locale

class NotificationClickAction(private val fragment: NotificationsFragment) :
    ((Notification) -> Unit) {
    override fun invoke(content: Notification) {
        when (content.type?.name) {
            Notification.Type.Order -> {
                content.type?.id?.let {
                    val viewArgs = OrderDetailsFragment.OrderDetailsArgs.newInstance(
                        it.toLong(),
                        (fragment.languageWords.pages.orders as HashMap<String, String>)["details"].orEmpty()
                    )
                    CommonHelpers.navigateToOrderDetails(fragment, viewArgs)
                }
            }
            Notification.Type.Comment -> content.type?.id?.let {
                // This only launches the product-details fetch, and the result arrives through the
                // view model's live data, not here.
                ProductDetailsCoroutine(fragment.viewModel as NotificationsViewModel, it.toLong())
            }
            Notification.Type.Rating -> {
                CommonHelpers.navigateToRating(fragment)
            }

            Notification.Type.Campaign -> {
                if (content.campaign?.targetType == Notification.TargetType.TargetBuyProduct) {
                    content.campaign?.targetProduct?.let {
                        CommonHelpers.logViewItemAndNavigate(fragment,it)
                    }
                }

            }
            else -> {}
        }

        content.id?.let {
            // Runs for every type, including unmatched ones. The id is sent with no decimals,
            // rounded half up: 42.0 becomes "42" and 12.5 becomes "13". Locale.ENGLISH keeps the
            // digits ASCII whatever the device locale.
            NotificationSeenCoroutine(fragment.viewModel as NotificationsViewModel, String.format(Locale.ENGLISH, "%.0f", it.toDouble()))
        }
    }
}
