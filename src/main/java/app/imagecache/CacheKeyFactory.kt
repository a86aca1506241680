package app.imagecache

import app.events.ImageRequestContext

/** Turns a request's data into the key its image is cached under. */
interface CacheKeyFactory {
    fun toCacheKey(data: Any, requestContext: ImageRequestContext): String
}
