/*
 * Converts a Number argument to a Long and passes it to getProductDetails when flag is true,
 * otherwise to openProductsCategory as decimal text, so 42.7 becomes 42 and then "42".
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainActivity

internal class CartIdHandler(
    private val flag: Boolean,
    private val activity: MainActivity
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val cartId = (p1 as Number).toLong()
        if (flag) {
            activity.getProductDetails(cartId)
        } else {
            activity.openProductsCategory(cartId.toString())
        }
    }
}
