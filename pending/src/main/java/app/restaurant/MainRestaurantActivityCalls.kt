package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.LanguageWords

/**
 * The forms in which the restaurant handlers call the activity: the order details route of its
 * companion and the words it holds.
 */
fun MainRestaurantActivity.navigateToOrderDetails(orderId: Long) =
    MainRestaurantActivity.navigateToOrderDetails(this, orderId)

fun MainRestaurantActivity.getLanguageWords(): LanguageWords = languageWords
