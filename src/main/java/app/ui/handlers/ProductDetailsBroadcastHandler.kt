/*
 * Sends a "navigationEvents" broadcast with actionName "productDetails" and the product's id and
 * name when given a Product. A null argument sends nothing, and a non-Product argument throws
 * ClassCastException.
 */
package app.ui.handlers

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.components.Product

class ProductDetailsBroadcastHandler(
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
