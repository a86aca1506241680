package app.events

import android.graphics.drawable.Drawable

/** The outcome of an image request: the drawable to show and the request it answers. */
sealed class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequestContext

    fun drawable(): Drawable? = drawable

    fun request(): ImageRequestContext = request
}

/**
 * A loaded image; [dataSource] tells where it came from (1: the memory cache), and
 * [isPlaceholderCached] whether the placeholder shown before it came from the memory cache.
 */
class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequestContext,
    val dataSource: Int,
    val isPlaceholderCached: Boolean = false
) : ImageResult()

/** A failed request, with the error drawable to show and the failure. */
class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequestContext,
    val throwable: Throwable
) : ImageResult()
