/*
 * Builds image cache keys from Uri data, adding the night-mode bits to android.resource URIs so
 * that day and night variants of a resource are cached apart.
 */
package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.events.ImageRequestContext

class UriCacheKeyFactory : CacheKeyFactory {

    override fun toCacheKey(data: Any, requestContext: ImageRequestContext): String {
        // Throws ClassCastException when data is not a Uri.
        val uri = data as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs get a separate key for each night-mode setting
            val nightMode = requestContext.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$uri-$nightMode"
        } else {
            uri.toString()
        }
    }
}
