/*
 * Keeps one cart as JSON under the cart key in the default preferences; getCart returns null when
 * nothing is stored, and the other methods read, modify and rewrite that single entry.
 */
package app.prefs

import android.content.Context
import android.content.ContextWrapper
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.components.order.GenerateCart
import java.io.StringReader

class CartStorage {
    companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }

        @JvmStatic fun getCart(context: Context): GenerateCart? {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = prefs.getString("cart", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return (Gson()).fromJson(reader, GenerateCart::class.java)
        }

        /**
         * Removing the key makes getCart return null afterwards.
         */
        @JvmStatic fun clearCart(context: Context) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.edit().remove("cart").apply()
        }

        @JvmStatic fun saveCart(context: Context, cart: GenerateCart) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(cart)
            prefs.edit().putString("cart", json).apply()
        }

        /**
         * Does nothing when quantity is null or no cart is stored; otherwise only count changes
         * before the cart is written back.
         */
        @JvmStatic fun setCartCount(context: Context, quantity: Int?) {
            val cart = getCart(context)
            quantity?.let {
                cart?.count = it
                cart?.let { c -> saveCart(context, c) }
            }
        }

        /**
         * Unlike setCartCount this creates a cart when none exists: with no stored cart,
         * assignCart(ctx, 7) saves a new GenerateCart with cartId 7 and assign true.
         */
        @JvmStatic fun assignCart(context: Context, cartId: Long) {
            val cart = getCart(context) ?: GenerateCart()
            cart.cartId = cartId
            cart.assign = true

            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val json = Gson().toJson(cart)
            prefs.edit().putString("cart", json).apply()
        }
    }

    object Instance {
        val instance get() = instanceLazy.value
    }

    private object Holder {
        val instance = CartStorage()
    }
}
