/*
 * Base activity that ensures a persistent device identifier exists before the superclass's
 * onCreate runs. The identifier lives in the shared UniqueDevice fields: it is loaded from default
 * shared preferences or newly generated, then handed to Sentry and Logger. fetchAssignedCart can
 * later request assignment of the stored cart, and onFragmentAction is an empty hook.
 */
package app.observers

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import app.prefs.CartStorage
import app.repo.CartRequests
import com.onesignal.w1_2
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.GenerateCart
import com.elmerio.model.enums.FragmentFunctionType
import analytics.FragmentActionListener
import device.UniqueDevice
import io.sentry.protocol.User
import io.sentry.Sentry
import logging.Logger2 as Logger
import java.util.UUID

open class UniqueDeviceActivity : InjectableActivity(), FragmentActionListener {

	lateinit var languageWords: LanguageWords

	fun fetchAssignedCart(){
		val cart: GenerateCart? = CartStorage.getCart(this)
		// A request is sent only when a cart exists, its isAssign is exactly false (null does not
		// qualify), and w1_2.p() returns false; AssignCartObserver then receives the result.
		if(cart != null && cart.isAssign == false && !w1_2.p()){
			CartRequests().updateCart(10, cart.cartId).observe(this, AssignCartObserver(0, this))
		}
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		// The device id is read or created only once per process
		synchronized(UniqueDevice.lock) {
			if (UniqueDevice.deviceId == null) {
				val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
				UniqueDevice.deviceId = sharedPreferences.getString("unique_device_number", "") ?: ""
				// A missing preference and an empty stored string are treated alike, and either
				// one produces a new random UUID that is saved with apply.
				if (UniqueDevice.deviceId == "") {
					UniqueDevice.deviceId = UUID.randomUUID().toString()
					PreferenceManager.getDefaultSharedPreferences(this).edit()
						.putString("unique_device_number", UniqueDevice.deviceId).apply()
				}
				Sentry.setUser(User().apply { this.id = UniqueDevice.deviceId })
				Logger.refresh()
			}
		}

		// Running the setup before super.onCreate means code executed during the superclass's
		// creation already sees the identifier.
		super.onCreate(savedInstanceState)
	}




	override fun onFragmentAction(
			fragmentFunctionType: FragmentFunctionType,
			data: Any?
	) {

	}

}
