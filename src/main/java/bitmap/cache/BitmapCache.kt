/*
 * Bitmap cache contract: lookup by key, puts with metadata and a priority, and trimming by memory
 * level.
 */
package bitmap.cache

import android.graphics.Bitmap
import bitmap.cache.MemoryCache.Key
import bitmap.cache.MemoryCache.Result

interface BitmapCache {

    fun trimMemory(level: Int)

    operator fun get(key: Key): Result?

    fun put2(key: Key, bitmap: Bitmap, metadata: Map<String, Any?>, priority: Int)
}
