package app.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs Retrofit's callbacks on the main thread, as Retrofit does by itself on a device, so that the
 * callbacks may touch views whichever platform Retrofit finds.
 */
object MainThreadExecutor : Executor {
    override fun execute(command: Runnable) {
        Handler(Looper.getMainLooper()).post(command)
    }
}
