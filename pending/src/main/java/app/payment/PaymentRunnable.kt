package app.payment

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.view.webVuw.ElmerioWebVuw
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * What the checkout page asks of the payment sheet, run on the web view's thread: case 0 (the
 * page resolving a location) loads the url of its details, case 1 (a payment redirect) loads the
 * redirect url in the sheet's web view.
 */
class PaymentRunnable private constructor(
    private val case: Int,
    private val fragment: PaymentBottomSheetFragment,
    private val details: JSONObject?,
    private val event: JsonObject?,
    private val url: String?
) : Runnable {

    constructor(case: Int, fragment: PaymentBottomSheetFragment, details: JSONObject) :
        this(case, fragment, details, null, null)

    constructor(case: Int, event: JsonObject, fragment: PaymentBottomSheetFragment, url: String) :
        this(case, fragment, null, event, url)

    override fun run() {
        val target = when (case) {
            0 -> details?.optString("url")
            else -> url
        }
        if (!target.isNullOrEmpty()) {
            ElmerioWebVuw.load(fragment.binding.webView, target)
        }
    }
}
