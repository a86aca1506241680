/*
 * Groups stateless static helpers in one object: widget setters that do nothing in the layout
 * editor, Glide image loading and a GradientDrawable background builder, coroutine Job queries,
 * list, range, clamping and binary-search helpers, and float packing and bit scanning. No method
 * reads or writes shared state, so calls can come in any order. The object also serves as a Gson
 * ObjectConstructor whose construct() gives a new ConcurrentSkipListMap on each call. The
 * file-level suppression lets code here use declarations that Kotlin would otherwise reject as not
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.size.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.internal.ObjectConstructor
import com.elmerio.view.emptyStateView.EmptyStateView
import com.elmerio.widgets.ElmerioButtonView
import com.elmerio.widgets.ElmerioTextWithIconView
import injection.InstanceProvider
import utils.createGradientDrawable
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no fields; each method works only on its arguments, and construct() returns a fresh map
 * every time.
 */
object ComposeUtils : InstanceProvider, ObjectConstructor<Any> {

    @JvmStatic
    fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // isInEditMode is true in the layout editor preview, and each view setter in this object
        // skips its work there, so a preview never touches adapters, Glide or drawables; a null
        // adapter is passed through unchanged.
        if (!view.isInEditMode) {
            view.adapter = adapter
        }
    }

    @JvmStatic
    fun applyCornerRadius(view: ShapeableImageView) {
        if (!view.isInEditMode) {
            // The single value derived from 8.0f is passed for all four of D's radius arguments.
            val radiusPx = com.google.gson.internal.c_2.q(view, 8.0f)
            com.google.gson.internal.c_2.D(view, radiusPx, radiusPx, radiusPx, radiusPx)
        }
    }

    @JvmStatic
    fun setViewGone(view: View, gone: Boolean) {
        if (!view.isInEditMode)
            com.google.gson.internal.c_2.t(view, gone)
    }

    @JvmStatic
    fun loadImage(
        view: ImageView,
        imageUrl: String?,
        placeholder: Drawable?,
        image_resourceId: Int
    ) {
        if (!view.isInEditMode) {
            // A non-zero resource id wins: the URL and placeholder are ignored and the image is
            // set at once, without Glide.
            if (image_resourceId != 0) {
                view.setImageResource(image_resourceId)
            } else {
                // Glide is bound to the application context, so the request follows the
                // application's lifecycle rather than an Activity's; DiskCacheStrategy.ALL keeps
                // both the fetched data and the center-cropped result on disk.
                Glide.with(view.context.applicationContext)
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            }
        }
    }

    @JvmStatic
    fun setButtonTitle(view: ElmerioButtonView, title: String) {
        if (!view.isInEditMode)
            view.setTitle(title)
    }


    @JvmStatic
    fun setRefreshingState(view: SwipeRefreshLayout, isLoading: Boolean) {
        if (!view.isInEditMode)
            view.isRefreshing = isLoading
    }


    @JvmStatic
    fun setTextWithIconTitle(view: ElmerioTextWithIconView, text: String?) {
        if (!view.isInEditMode)
            view.title = text
    }

    @JvmStatic
    fun setEmptyTitle(view: EmptyStateView, title: String?) {
        if (!view.isInEditMode)
            view.setTextTitle(title)
    }

    @JvmStatic
    fun setBackgroundShape(
        view: View,
        backgroundColor: Int,
        strokeWidth: Float,
        strokeColor: Int,
        cornerRadius: Float,
        topStartRadius: Float,
        topEndRadius: Float,
        alpha: Int
    ) {
        if (!view.isInEditMode) {
            // cornerRadius goes through c_2.q once, and that result is the uniform radius handed
            // to createGradientDrawable.
            val radiusPx = com.google.gson.internal.c_2.q(view, cornerRadius)
            val drawable: GradientDrawable = createGradientDrawable(
                com.google.gson.internal.c_2.o(view, strokeWidth),
                strokeColor,
                radiusPx,
                backgroundColor
            )
            // Without a uniform radius only the two top corners are rounded.
            if (cornerRadius == 0.0f) {
                // Only reached when cornerRadius is 0. Example: cornerRadius 0 with topStartRadius
                // 12 and topEndRadius 12 replaces the uniform radius with the array that j builds
                // from those two values and two results of q(view, 0.0f).
                val topStartPx = com.google.gson.internal.c_2.q(view, topStartRadius)
                val topEndPx = com.google.gson.internal.c_2.q(view, topEndRadius)
                val bottomPx = com.google.gson.internal.c_2.q(view, 0.0f)
                drawable.cornerRadii = com.google.gson.internal.c_2.j(
                    topStartPx,
                    topEndPx,
                    com.google.gson.internal.c_2.q(view, 0.0f),
                    bottomPx
                )
            }
            // An alpha of 0 means "not given": the drawable keeps its default alpha and does not
            // become invisible.
            if (alpha != 0) {
                drawable.alpha = alpha
            }
            // Every call builds a new drawable for the background; nothing is reused between
            // calls.
            view.background = drawable
        }
    }

    @JvmStatic
    fun requireJob(context: CoroutineContext): Job {
        // Throws IllegalStateException when the context carries no Job, whereas isActive treats a
        // missing Job as inactive and cancel treats it as nothing to cancel.
        return context[Job]
            ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
    }

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    @JvmStatic
    suspend fun <T> getOrCreateCancellableContinuation(block: (CancellableContinuation<T>) -> Unit): T =
        suspendCancellableCoroutine(block)

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean {
        val job = context[Job]
        // A context without a Job counts as not active.
        return job != null && job.isActive
    }

    @JvmStatic
    fun isFinite(offset: Offset): Boolean {
        // Both coordinates must be neither infinite nor NaN; for example, Offset(1f, Float.NaN)
        // gives false.
        val x = offset.x
        if (!x.isInfinite() && !x.isNaN()) {
            val y = offset.y
            if (!y.isInfinite() && !y.isNaN()) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isOriginal(size: Size): Boolean = size == Size.ORIGINAL

    @JvmStatic
    fun isSpecified(offset: Offset): Boolean = offset != Offset.Unspecified

    /**
     * The result is an immutable one-element list, and a null element is allowed.
     */
    @JvmStatic
    fun singletonListOf(element: Any?): List<Any?> = Collections.singletonList(element)

    /**
     * asList wraps the vararg array without copying it; no arguments give the shared empty list.
     */
    @JvmStatic
    fun listOfElements(vararg elements: Any?): List<Any?> =
        if (elements.size > 0) elements.asList() else emptyList()

    /** Multiplies the alpha of [color] by [alpha] when it is a number below 1. */
    @JvmStatic
    fun modulateAlpha(alpha: Float, color: Color): Color =
        if (!alpha.isNaN() && alpha < 1.0f) color.copy(alpha = color.alpha * alpha) else color

    /**
     * Unlike listOfElements, the arguments are copied into a new ArrayList that the caller may
     * modify.
     */
    @JvmStatic
    fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> =
        if (elements.size == 0) ArrayList() else ArrayList(ArrayAsCollection(elements, isVarargs = true))

    @JvmStatic
    fun optimizeReadOnlyList(list: List<Any?>): List<Any?> = when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }

    @JvmStatic
    fun semantics(
        modifier: Modifier,
        mergeDescendants: Boolean,
        properties: SemanticsPropertyReceiver.() -> Unit
    ): Modifier = modifier.semantics(mergeDescendants, properties)

    /** Scrambles the bits of a hash code. */
    @JvmStatic
    fun smear(hashCode: Int): Int =
        (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

    @JvmStatic
    fun <R, T> startUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        // The suspend lambda is cast to its underlying (receiver, continuation) function form and
        // runs at once on the calling thread, with no dispatcher involved.
        val value = try {
            @Suppress("UNCHECKED_CAST")
            (block as (R, Continuation<T>) -> Any?).invoke(receiver, completion)
        } catch (e: Throwable) {
            // An exception thrown before the first suspension reaches completion as a failure and
            // is not thrown to the caller.
            completion.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the block suspended and will resume completion itself later,
        // so only other values are delivered here; resuming in both cases would complete it twice.
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            completion.resumeWith(Result.success(value as T))
        }
    }

    @JvmStatic
    suspend fun <T, R> startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): T =
        coroutineScope { receiver.block() }

    @JvmStatic
    fun step(range: IntRange, step: Int): IntProgression {
        // Only positive steps are accepted, and the sign follows the range's own direction.
        // Example: step(1..10, 3) gives 1, 4, 7, 10.
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
    }

    @JvmStatic
    fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun unionInsets(first: WindowInsets, insets: WindowInsets): WindowInsets = first.union(insets)

    @JvmStatic
    fun until(from: Int, to: Int): IntRange {
        // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE, so that bound gives an
        // empty range instead. Example: until(0, 3) gives 0..2.
        if (to <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        return IntRange(from, to - 1)
    }

    /** Packs two floats into one Long, [x] in the high 32 bits. */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long =
        (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)

    @JvmStatic
    fun createPath(): AndroidPath = AndroidPath()

    /** Packs two floats into one Long, [x] in the high 32 bits. */
    @JvmStatic
    fun packUnitOffset(x: Float, y: Float): Long =
        (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)

    /**
     * Same as arrayListOfElements: a fresh, mutable copy of the arguments.
     */
    @JvmStatic
    fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> =
        if (elements.size == 0) ArrayList() else ArrayList(ArrayAsCollection(elements, isVarargs = true))

    @JvmStatic
    fun binarySearch(array: IntArray, key: Int): Int {
        // Expects an array sorted ascending; when a key appears more than once, any of its indices
        // may be returned.
        var low = 0
        var high = array.size - 1
        while (low <= high) {
            // ushr 1 halves the sum as unsigned, so a sum of low + high past Int.MAX_VALUE still
            // gives the right midpoint.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (key > midValue) {
                low = mid + 1
                continue
            }
            if (key >= midValue) {
                return mid
            }
            high = mid - 1
        }
        // When the key is not found, the result is -(insertion point + 1), which is always
        // negative. Example: [1, 3, 5] with key 4 ends with low 2 and returns -3.
        return -(low + 1)
    }

    @JvmStatic
    fun <T : Comparable<T>> binarySearch(list: ArrayList<T?>, element: T?): Int {
        // The same search over a list sorted by compareValues, in which null sorts before every
        // non-null element.
        var low = 0
        var high = list.size
        val size = list.size
        if (high < 0) {
            throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($high).")
        }
        if (high > size) {
            throw IndexOutOfBoundsException("toIndex ($high) is greater than size ($size).")
        }
        // high becomes the last valid index, so an empty list skips the loop and returns -1.
        high--
        while (low <= high) {
            val mid = (low + high) ushr 1
            val comparison = compareValues(list[mid], element)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    @JvmStatic
    fun build(builder: MutableList<*>): List<*> = builder.toList()

    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) {
        // A context without a Job is left alone; a null cause lets the Job create its default
        // CancellationException.
        context[Job]?.cancel(cause)
    }

    @JvmStatic
    fun <T : Comparable<T>> maxOfComparable(a: T, b: T): T = if (a.compareTo(b) < 0) b else a

    @JvmStatic
    fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
        // An empty range, with the minimum above the maximum, throws IllegalArgumentException
        // before value is checked; a minimum equal to the maximum always returns that bound.
        // Example: coerceIn(15.0, 0.0, 10.0) gives 10.0.
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        // A NaN value fails both comparisons and comes back as NaN; the Float overload below
        // behaves the same way.
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    fun <T : Comparable<T>> coerceIn(value: T, range: ClosedFloatingPointRange<T>): T {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        return when {
            // Uses the range's own lessThanOrEquals instead of <, so a floating-point range
            // decides how values compare with its bounds; a value that is neither strictly below
            // start nor strictly above endInclusive by that test is returned unchanged.
            range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value) -> range.start
            range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive) -> range.endInclusive
            else -> value
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        val job = context[Job]
        // Throws only when a Job is present and no longer active, using that Job's own
        // cancellation exception; without a Job nothing happens.
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
    }

    /** Creates the map for a sorted concurrent map type. */
    override fun construct(): Any = ConcurrentSkipListMap<Any, Any>()

    /** Index of the lowest set bit of [value], or -1 when no bit is set. */
    @JvmStatic
    fun lowestSetBitIndex(value: Long): Int {
        // Narrows the search by halves: whenever the low 32, 16, 8 or 4 bits are all zero, index
        // grows by that width and those bits are shifted out, and then the last four bits are
        // checked one by one.
        var bits = value
        var index = 32
        if ((bits and 0xffffffffL) == 0L) {
            // shr brings the high half down; its sign extension is harmless because only the low
            // bits are tested from here on.
            bits = bits shr 32
        } else {
            index = 0
        }
        if ((bits and 0xffffL) == 0L) {
            index += 16
            bits = bits shr 16
        }
        if ((bits and 0xffL) == 0L) {
            index += 8
            bits = bits shr 8
        }
        if ((bits and 0xfL) == 0L) {
            index += 4
            bits = bits shr 4
        }
        // Bit 0 is clear here, so the answer is one of the next three bits, and if none of them is
        // set the input was 0. Example: 0x100 reaches index 8 at the 8-bit step with bit 0 set,
        // while 0 passes through every step and returns -1.
        if ((bits and 1L) == 0L) {
            index = when {
                (bits and 2L) != 0L -> index + 1
                (bits and 4L) != 0L -> index + 2
                (bits and 8L) != 0L -> index + 3
                else -> -1
            }
        }
        return index
    }
}
