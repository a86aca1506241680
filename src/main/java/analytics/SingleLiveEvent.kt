/*
 * MutableLiveData that raises pending on every setValue and wraps each observer passed to observe
 * in a CallbackObserver together with this event.
 */
package analytics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, CallbackObserver(0, this, observer))
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
