package share

import android.content.Intent

/** Readies a plain-text share intent before the chooser opens. */
object ShareIntents {

    /** Drops any clip data and the URI read/write grants, since a text share hands on no file. */
    @JvmStatic
    fun prepare(intent: Intent) {
        intent.clipData = null
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION).inv()
    }
}
