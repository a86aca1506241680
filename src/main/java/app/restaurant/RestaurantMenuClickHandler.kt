/*
 * Routes a tap on a slider menu item to a destination in the mainRestaurantHostFragment navigation
 * graph. Three loginItem keys open the profile, rating or orders screen, passing a translated
 * title in the bundle under the_title. Any other item opens a page info screen built from its id
 * and name.
 */
package app.restaurant

import android.os.Bundle
import navigation.NavigationHelper
import com.nilecode.adelpharma.R
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.model.RestaurantSliderMenu

class RestaurantMenuClickHandler(private val activity: MainRestaurantActivity) : (RestaurantSliderMenu) -> Unit {

    override fun invoke(item: RestaurantSliderMenu) {
        // Each matched branch returns, so the page info fallback below runs only when loginItem is
        // none of the three keys.
        when (item.loginItem) {
            "profile" -> {
                // The titles map must hold a String under this key; the cast throws otherwise.
                val sliderMenuTitle = activity.getLanguageWords().common.titles["profile"] as String
                val arguments = Bundle().apply {
                    putString("the_title", sliderMenuTitle)
                }
                NavigationHelper.findNavController(R.id.mainRestaurantHostFragment, activity).navigate(
                    R.id.action_global_profileFragment,
                    arguments,
                    null
                )
                return
            }

            "rating" -> {
                val sliderMenuTitle = activity.getLanguageWords().common.titles["rating"] as String
                val arguments = Bundle().apply {
                    putString("the_title", sliderMenuTitle)
                }
                NavigationHelper.findNavController(R.id.mainRestaurantHostFragment, activity).navigate(
                    R.id.action_global_ratingFragment,
                    arguments,
                    null
                )
                return
            }

            "my_order" -> {
                // The my_order item reads its title under the key orders, not my_order.
                val sliderMenuTitle = activity.getLanguageWords().common.titles["orders"] as String
                val arguments = Bundle().apply {
                    putString("the_title", sliderMenuTitle)
                }
                NavigationHelper.findNavController(R.id.mainRestaurantHostFragment, activity).navigate(
                    R.id.action_global_ordersListFragment,
                    arguments,
                    null
                )
                return
            }
        }

        // Navigates only when both id and name are non-null; otherwise the tap does nothing. The
        // id is passed to createArguments as a string.
        item.id?.let { pageId ->
            item.name?.let { pageName ->
                NavigationHelper.findNavController(R.id.mainRestaurantHostFragment, activity).navigate(
                    R.id.action_global_restaurantPageInfoFragment,
                    PageInfoFragment.createArguments(pageName, pageId.toString()),
                    null
                )
            }
        }
    }
}
