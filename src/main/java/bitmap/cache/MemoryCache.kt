package bitmap.cache

import android.graphics.Bitmap

/** The keys and results of the app's bitmap caches. */
class MemoryCache {
    /** An image's cache key and the extras (size, transformations …) that tell its variants apart. */
    data class Key(val key: String, val extras: Map<String, String> = emptyMap())

    /** A cached bitmap with the metadata stored beside it. */
    data class Result(val bitmap: Bitmap, val metadata: Map<String, Any?> = emptyMap())
}
