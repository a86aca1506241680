/*
 * Bitmap cache that holds only weak references, so cached bitmaps can still be garbage-collected.
 * Each key maps to a list of entries kept in descending priority order. get returns the first
 * entry whose bitmap is still alive, which is the highest-priority live one. Puts and gets share
 * one counter, and every eleventh call runs trim, which drops cleared references and empty keys;
 * trimMemory also runs it under memory pressure. The interface methods are synchronized on the
 * instance.
 */
package bitmap.cache

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import bitmap.cache.MemoryCache.Key
import bitmap.cache.MemoryCache.Result
import java.lang.ref.WeakReference

class BitmapMemoryCache : BitmapCache {

    /**
     * put2 compares identityHash first, before it reads the weak reference.
     */
    class Entry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val metadata: Map<String, Any?>,
        val priority: Int)

    /**
     * Counts both gets and puts since the last trim.
     */
    var putCount = 0
    val entriesByKey = LinkedHashMap<Key, ArrayList<Entry>>()

    @Synchronized
    override fun trimMemory(level: Int) {
        // Returns for levels below TRIM_MEMORY_RUNNING_LOW, and also for TRIM_MEMORY_UI_HIDDEN,
        // which is numerically higher but is excluded explicitly.
        if (level < TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_UI_HIDDEN) {
            return
        }
        trim()
    }

    @Synchronized
    override operator fun get(key: Key): Result? {
        val result = (entriesByKey[key] ?: return null)
            .firstNotNullOfOrNull { entry ->
                val bitmap = entry.bitmapRef.get() ?: return@firstNotNullOfOrNull null
                Result(bitmap, entry.metadata)
            }

        // With post-increment, trim runs when the count was already 10, that is, on the eleventh
        // call after a reset.
        if (putCount++ >= REMOVE_COLLECTED_VALUES_INTERVAL) {
            trim()
        }
        return result
    }

    @Synchronized
    override fun put2(
        key: Key,
        bitmap: Bitmap,
        metadata: Map<String, Any?>,
        priority: Int
    ) {
        val bitmaps = entriesByKey.getOrPut(key) { ArrayList() }
        val hash = System.identityHashCode(bitmap)
        val entry = Entry(hash, WeakReference(bitmap), metadata, priority)

        var index = 0
        var inserted = false
        while (index < bitmaps.size) {
            val existingEntry = bitmaps[index++]
            // Inserts before the first entry of equal or lower priority; for example, priorities
            // [5, 3, 1] plus a new priority-3 bitmap give [5, new 3, 3, 1].
            if (priority >= existingEntry.priority) {
                // Only the entry at the insertion point is checked for the same bitmap; if it
                // matches, it is replaced rather than duplicated.
                if (existingEntry.identityHash == hash && existingEntry.bitmapRef.get() === bitmap) {
                    bitmaps[index - 1] = entry
                } else {
                    bitmaps.add(index - 1, entry)
                }
                inserted = true
                break
            }
        }
        // When the list is empty or the new priority is lower than all existing entries, the entry
        // is appended at the end.
        if (!inserted) {
            bitmaps.add(entry)
        }

        if (putCount++ >= REMOVE_COLLECTED_VALUES_INTERVAL) {
            trim()
        }
    }

    fun trim() {
        putCount = 0
        // Clean up collected weak references so the map doesn't grow unbounded.
        val entryIter = entriesByKey.values.iterator()
        while (entryIter.hasNext()) {
            val bitmapsIter = entryIter.next()
            // A list of zero or one entry is dropped when that entry is absent or its bitmap has
            // been collected.
            if (bitmapsIter.size <= 1) {
                if (bitmapsIter.firstOrNull()?.bitmapRef?.get() == null) {
                    entryIter.remove()
                }
            } else {
                val size = bitmapsIter.size
                var removed = 0
                // For example, [cleared, b, cleared] removes index 0, keeps b at index 0, then
                // removes index 1, leaving [b].
                for (i in 0 until size) {
                    // Shift back by the number of entries already removed.
                    val index = i - removed
                    if (bitmapsIter[index].bitmapRef.get() == null) {
                        bitmapsIter.removeAt(index)
                        removed++
                    }
                }
                if (bitmapsIter.isEmpty()) {
                    entryIter.remove()
                }
            }
        }
    }

    companion object {
        private const val REMOVE_COLLECTED_VALUES_INTERVAL = 10
    }
}
