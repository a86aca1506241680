/*
 * After fixed waits, reloads the cart through the fragment, then reads the stored cart and the
 * branch kept as JSON in default preferences, and asks the menu view model to request checkout
 * with both. The waits only order the steps in time; nothing here checks that the reload has
 * finished before the cart is read.
 */
package menu3

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.delay
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.components.order.GenerateCart
import java.io.StringReader
import app.prefs.CartStorage
import app.prefs.PrefsWriter

/** Reloads the cart, then starts checkout with the saved branch and the current cart id. */
class CheckoutSheetOpener(private val fragment: MenuFragment) {
    suspend fun invokeSuspend() {
        delay(600)
        fragment.loadCart()
        delay(1500)

        // If the fragment is detached by the time the waits end, no checkout is requested.
        val ctx = fragment.context ?: return
        val baseFragment = fragment
        val cart: GenerateCart? = CartStorage.getCart(ctx)
        // A missing stored cart or cart id falls back to 0.
        val cartId = cart?.cartId ?: 0L
        PrefsWriter
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)
        // An absent key yields an empty string, and lenient reading lets Gson accept loosely
        // formed JSON.
        val json = sharedPreferences.getString("get_current_branch", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        val branch: BranchRestaurant? = Gson().fromJson(reader, BranchRestaurant::class.java)
        (baseFragment.viewModel as MenuViewModel).requestCheckout(branch, cartId)
    }
}
