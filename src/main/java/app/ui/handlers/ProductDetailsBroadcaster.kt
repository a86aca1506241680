/*
 * Sends a "navigationEvents" broadcast carrying actionName "productDetails", product_id and
 * product_name for a non-null Product. A null argument sends nothing, and any other type throws
 * ClassCastException.
 */
package app.ui.handlers

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.components.Product

internal class ProductDetailsBroadcaster(
    private val activity: MainActivity
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val product = p1 as Product?

        product?.let {
            activity.sendBroadcast(
                Intent("navigationEvents").apply {
                    putExtra("actionName", "productDetails")
                    putExtra("product_id", it.id)
                    putExtra("product_name", it.name)
                }
            )
        }
    }
}
