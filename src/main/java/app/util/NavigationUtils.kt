package app.util

import android.graphics.Matrix
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import com.nilecode.adelpharma.R
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.SerializationException
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.ParagraphInfo

class NavigationUtils : oj.a_2 {
    companion object {

        /**
         * Each attribute's position in these arrays is the index used to read its value back from
         * the typed array, so reordering an array changes which value each index returns.
         */
        @JvmField
        val NavActionAttrs =
            intArrayOf(
                android.R.attr.id,
                R.attr.destination,
                R.attr.enterAnim,
                R.attr.exitAnim,
                R.attr.launchSingleTop,
                R.attr.popEnterAnim,
                R.attr.popExitAnim,
                R.attr.popUpTo,
                R.attr.popUpToInclusive,
                R.attr.popUpToSaveState,
                R.attr.restoreState
            )

        @JvmField
        val NavArgumentAttrs =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.defaultValue,
                R.attr.argType,
                R.attr.nullable
            )

        @JvmField
        val NavDeepLinkAttrs =
            intArrayOf(
                android.R.attr.autoVerify,
                R.attr.action,
                R.attr.mimeType,
                R.attr.uri
            )

        @JvmField
        val NavGraphAttrs =
            intArrayOf(
                R.attr.startDestination
            )

        @JvmField
        val NavDestinationAttrs =
            intArrayOf(
                android.R.attr.label,
                android.R.attr.id,
                R.attr.route
            )

        @JvmStatic
        fun throwSubtypeNotRegistered(
            subClassName: String?,
            baseClass: KClass<*>
        ) {
            val scope = "in the scope of '" + baseClass.simpleName + "'"
            throw SerializationException(
                if (subClassName == null) {
                    scope + "Class discriminator was missing and no default polymorphic serializers were registered "
                } else {
                    "Class '" + subClassName + "' is not registered for polymorphic serialization " + scope +
                            ".\nMark the base class as 'sealed' or register the serializer explicitly."
                }
            )
        }

        @JvmStatic
        fun String.copyStringChars(dst: CharArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
            (this as java.lang.String).getChars(startIndex, endIndex, dst, dstOffset)

        // Bits 2, 4 and 8 of defaultsMask select the default velocity and frame times.
        @JvmStatic
        fun createFloatAnimatable(initialVelocity: Float, defaultsMask: Int): AnimationState<Float, AnimationVector1D> {
            // For example, a mask of 6 gives velocity 0, a last frame time of Long.MIN_VALUE and a
            // finished time of 0.
            val velocity = if ((defaultsMask and 2) != 0) 0f else initialVelocity
            val lastFrameTimeNanos = if ((defaultsMask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTimeNanos = if ((defaultsMask and 8) != 0) Long.MIN_VALUE else 0L
            return AnimationState(Float.VectorConverter, 0f, AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, false)
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // val1 goes in the high 32 bits and val2 in the low 32 bits. For example, (1f, 2f)
            // packs to 0x3F800000_40000000.
            val high = val1.toBits().toLong()
            // The mask stops the sign extension of a negative val2 from overwriting the high half.
            val packed = (val2.toBits().toLong() and 0xffffffffL) or (high shl 32)
            return packed
        }

        @JvmStatic
        fun packFloatAlt(val1: Float, val2: Float): Long {
            val high = val1.toBits().toLong()
            val packed = (val2.toBits().toLong() and 0xffffffffL) or (high shl 32)
            return packed
        }

        @JvmStatic
        fun <T> MutableStateFlow<T>.wrapAsStateFlow(): StateFlow<T> = asStateFlow()

        @JvmStatic
        val LayoutCoordinates.boundsInParent: Rect
            // With no parent, the bounds start at the origin and take the node's size.
            get() = boundsInParent()

        @JvmStatic
        val LayoutCoordinates.boundsInRoot: Rect
            get() = boundsInRoot()

        /**
         * Errors thrown by the collector are rethrown; an error
         * from the flow itself is returned instead of thrown. The result is null when collection
         * completes normally.
         */
        @JvmStatic
        suspend fun <T> collectSafely(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
            var upstreamError: Throwable? = null
            flow.catch { upstreamError = it }.collect(collector)
            return upstreamError
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // With size 0, every index fails.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index == size passes, as an insertion or end position.
            // With size 0, only 0 passes.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            // The bounds are checked before the order, so (-1, -2, 5) reports
            // IndexOutOfBoundsException. An empty range with start == end passes.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
            }
        }

        @JvmStatic
        fun AnimationState<Float, AnimationVector1D>.copyAnimatable(): AnimationState<Float, AnimationVector1D> {
            val velocity = this.velocityVector.value
            val lastFrameTimeNanos = this.lastFrameTimeNanos
            val finishedTimeNanos = this.finishedTimeNanos
            val isRunning = this.isRunning
            // The velocity goes into a new vector instead of reusing the source's.
            return AnimationState(this.typeConverter, 0f, AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
        }

        @JvmStatic
        fun checkToIndex(i: Int, size: Int) {
            if (i > size) {
                throw IndexOutOfBoundsException("toIndex ($i) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun <T> TwoWayConverter<T, *>.invokeInline(p: T): AnimationVector {
            val vector = this.convertToVector.invoke(p) as AnimationVector
            return vector.c()
        }

        @JvmStatic
        fun <T> Flow<T>.composableFactoryInline(): Flow<T> = distinctUntilChanged()

        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // The identity check covers both values being null; a null a with a non-null b gives
            // false.
            return a === b || (a != null && a.equals(b))
        }

        @JvmStatic
        fun findParagraphIndex(
            offset: Int,
            paragraphList: ArrayList<ParagraphInfo>
        ): Int {
            var low = 0
            var high = paragraphList.size - 1
            while (low <= high) {
                // Infix ushr binds looser than +, so this is (low + high) ushr 1. The unsigned
                // shift keeps mid non-negative even if the sum overflows Int.
                val mid = low + high ushr 1
                val paragraph = paragraphList[mid]
                // Paragraph startIndex..endIndex is half-open: the start is inside, the end is not. The list must be sorted by start
                // with no overlaps.
                when {
                    paragraph.startIndex > offset -> high = mid - 1
                    paragraph.endIndex <= offset -> low = mid + 1
                    else -> return mid
                }
            }
            // No match returns -(insertion point + 1), which is always negative. For example, low
            // = 2 gives -3, and an empty list gives -1.
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphIndexByLine(
            line: Int,
            paragraphList: ArrayList<ParagraphInfo>
        ): Int {
            var low = 0
            var high = paragraphList.size - 1
            while (low <= high) {
                val mid = low + high ushr 1
                val paragraph = paragraphList[mid]
                when {
                    // The line range is half-open, like the offset search above.
                    paragraph.startLineIndex > line -> high = mid - 1
                    paragraph.endLineIndex <= line -> low = mid + 1
                    else -> return mid
                }
            }
            return -(low + 1) // no paragraph contains this line
        }

        @JvmStatic
        fun findParagraphIndexByY(
            paragraphList: ArrayList<ParagraphInfo>,
            y: Float
        ): Int {
            var low = 0
            var high = paragraphList.size - 1
            while (low <= high) {
                val mid = low + high ushr 1
                val paragraph = paragraphList[mid]
                when {
                    // Range top..bottom is half-open, so a y equal to bottom belongs to the next paragraph.
                    paragraph.top > y -> high = mid - 1
                    paragraph.bottom <= y -> low = mid + 1
                    else -> return mid
                }
            }
            return -(low + 1) // no paragraph contains this y
        }

        // Walks up the parent chain, then follows the outer coordinators to the last one.
        @JvmStatic
        fun findRootNode(node: LayoutCoordinates): LayoutCoordinates = node.findRootCoordinates()

        @JvmStatic
        suspend fun Flow<*>.firstElement(): Any? = first()

        @JvmStatic
        suspend fun StateFlow<*>.firstMatching(predicate: suspend (Any?) -> Boolean): Any? = first(predicate)

        @JvmStatic
        fun Class<*>.unwrapComponentHolder(holder: Any): Any? {
            // Class.cast throws ClassCastException if the holder is not an instance of this class.
            if (holder is dagger.hilt.internal.GeneratedComponent) return this.cast(holder)
            if (holder !is dagger.hilt.internal.GeneratedComponentManager<*>) {
                throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        holder.javaClass,
                        dagger.hilt.internal.GeneratedComponent::class.java,
                        dagger.hilt.internal.GeneratedComponentManager::class.java
                    )
                )
            }
            // Nested holders are unwrapped recursively until one is a GeneratedComponent.
            return this.unwrapComponentHolder(holder.generatedComponent())
        }

        @JvmStatic
        val LayoutCoordinates.centerOffset: Offset
            get() = positionInRoot()

        /**
         * Writes the 3 x 3 [matrix] into [values] as a 4 x 4 column-major matrix.
         * [values] must hold at least 16 elements.
         */
        @JvmStatic
        fun setFromMatrix4(matrix: Matrix, values: FloatArray) {
            // All nine 3 x 3 values are read before any slot is written, because slots 0..8 hold
            // the input and are overwritten below.
            matrix.getValues(values)
            val scaleX = values[Matrix.MSCALE_X]
            val skewX = values[Matrix.MSKEW_X]
            val t1 = values[Matrix.MTRANS_X]
            val skewY = values[Matrix.MSKEW_Y]
            val scaleY = values[Matrix.MSCALE_Y]
            val t2 = values[Matrix.MTRANS_Y]
            val p = values[Matrix.MPERSP_0]
            val q = values[Matrix.MPERSP_1]
            val r = values[Matrix.MPERSP_2]
            values[0] = scaleX
            values[1] = skewY
            values[2] = 0f
            values[3] = p

            values[4] = skewX
            values[5] = scaleY
            values[6] = 0f
            values[7] = q

            // The z row and column are identity, so z passes through unchanged.
            values[8] = 0f
            values[9] = 0f
            values[10] = 1f
            values[11] = 0f

            values[12] = t1
            values[13] = t2
            values[14] = 0f
            values[15] = r
        }

        @JvmStatic
        fun <T> shareInScope(flow: Flow<T>, scope: CoroutineScope, replay: Int): SharedFlow<T> =
            flow.shareIn(scope, SharingStarted.Eagerly, replay)

        @JvmStatic
        fun <T> stateInScope(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
            flow.stateIn(scope, started, initialValue)
    }
}
