/*
 * Bitmap cache contract like BitmapCache, but put takes non-null extras and no priority.
 */
package bitmap.cache

import android.graphics.Bitmap
import bitmap.cache.MemoryCache.Key
import bitmap.cache.MemoryCache.Result

interface LegacyBitmapCache {

    fun trimMemory(level: Int)

    operator fun get(key: Key): Result?

    fun put(key: Key, bitmap: Bitmap, extras: Map<String, Any>)
}
