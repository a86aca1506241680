package testing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.nilecode.adelpharma.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.api.AuthApi
import app.api.CartApi
import app.base.BaseRequests
import app.prefs.CartStorage
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment
import com.elmerio.model.components.order.GenerateCart
import com.elmerio.model.singleton.AppSettingsHolder
import com.onesignal.w1_2
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import storeserver.StoreServer

/** The store shell as the launcher opens it: the splash loads the schema, then starts MainActivity. */
fun openShell(): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val next = waitFor { shadowOf(splash).nextStartedActivity }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/**
 * Signs the seeded customer in through the app's own verification calls (send the code, verify
 * it), and keeps the token where VerificationResponseHandler keeps it.
 */
fun signIn(server: StoreServer, context: Context, email: String = "sara@example.com") {
    val api = BaseRequests.create(AuthApi::class.java)
    val token = runBlocking {
        api.sendVerification("email", hashMapOf("email" to email))
        api.verifyAccount("email", hashMapOf("email" to email, "code" to server.issuedCode(email)!!)).token!!
    }
    AppSettingsHolder.getInstance().token = token
    w1_2.B(context).putString("token", token).putLong("token_time", System.currentTimeMillis()).apply()
}

/** A new server cart, saved as the app saves it, holding [quantity] of each product in [productIds]. */
fun fillCart(context: Context, vararg productIds: Long, quantity: Int = 1): Long {
    val api = BaseRequests.create(CartApi::class.java)
    val cartId = runBlocking {
        val id = api.generateCart().data!!.get("cart_id").asLong
        productIds.forEach { api.addItemToCart(id, it, hashMapOf("quantity" to quantity)) }
        id
    }
    CartStorage.saveCart(context, GenerateCart(cartId, productIds.size))
    return cartId
}

/** Every fragment under [fm], each followed by the fragments under it. */
fun fragmentsUnder(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + fragmentsUnder(it.childFragmentManager) }

/** Selects the bottom-navigation tab [tab] of the shell and returns the screen it shows. */
inline fun <reified F : Fragment> openTab(shell: MainActivity, tab: Int): F {
    shell.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
    return waitFor { shownFragment<F>(shell) }
}

/** The screen of type [F] that the shell's visible tab shows now, or null. */
inline fun <reified F : Fragment> shownFragment(shell: MainActivity): F? =
    shell.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .firstOrNull { it.isVisible }
        ?.childFragmentManager?.primaryNavigationFragment as? F

/**
 * What the web checkout page does when the user places the order: posts its form, in the signed-in
 * customer's session, paying with [paymentMethod] (cash on delivery when null). Returns the order id.
 */
fun placeOnPage(url: String, paymentMethod: String? = null): Long {
    val form = paymentMethod?.let { "payment_method=$it" } ?: ""
    val request = Request.Builder().url(url).header("Accept", "application/json")
        .header("Authorization", "Bearer ${AppSettingsHolder.instance.token}")
        .post(form.toByteArray().toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
    OkHttpClient().newCall(request).execute().use { answer ->
        return JsonParser.parseString(answer.body!!.string()).asJsonObject
            .getAsJsonObject("data").get("id").asLong
    }
}

/** The texts of [view] and of every text view inside it, in layout order. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the order's header, which opens its options sheet, and there the row of [action] (an orders.OrderActions). */
fun pickOrderOption(details: OrderDetailsFragment, action: Int) {
    waitUntil { details.viewModel.actions2.any { it.action == action } }
    check(details.viewModel.actions2.first().action == orders.OrderActions.ORDER_OPTIONS_ACTION) { "the header is not the options" }
    details.binding.titleWithIcon.performClick()
    val options = waitFor { details.parentFragmentManager.findFragmentByTag("OrderOptionsBottomSheetFragment") as? OrderOptionsBottomSheetFragment }
    waitUntil { options.view != null }
    val rows = (options.binding as app.databinding.WordsTextBinding).recyclerView
    waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); rows.childCount == options.adapter.itemCount }
    rows.getChildAt(options.adapter.items.indexOfFirst { it.action == action }).performClick()
}

/** Where [view] is drawn on the screen. */
fun box(view: View): android.graphics.Rect {
    val at = IntArray(2).also { view.getLocationOnScreen(it) }
    return android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
}

/** A finger's tap on the middle of where [view] is drawn: its window hands the touch to whatever is drawn there. */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    org.robolectric.shadows.ShadowLooper.idleMainLooper() // the click that the lift posts
}

/** Each pair of shown, non-blank texts inside [root] whose parts left on screen are drawn over one another. */
fun overlappingTexts(root: View): List<String> {
    val shown = mutableListOf<Pair<TextView, android.graphics.Rect>>()
    fun collect(view: View) {
        if (!view.isShown) return
        val seen = android.graphics.Rect()
        if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(seen)) shown += view to seen
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
    }
    collect(root)
    return shown.flatMapIndexed { i, (a, seen) ->
        shown.drop(i + 1).filter { android.graphics.Rect.intersects(seen, it.second) }.map { "'${a.text}' on '${it.first.text}'" }
    }
}

/** Whether [button]'s word reaches 4.5 : 1 against the colour its filled background gives it. */
fun readsOnItsFill(button: TextView) = androidx.core.graphics.ColorUtils.calculateContrast(
    button.currentTextColor, (button.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor) >= 4.5
