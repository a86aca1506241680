/*
 * Gathers static helpers in one companion object: attribute-id arrays for reading navigation XML,
 * a polymorphic-serialization error, index and range checks, float packing, Compose
 * animation-state building and copying, layout bounds, binary searches over paragraph metrics, and
 * coroutine Flow helpers. No helper keeps state between calls, and the only shared data are the
 * constant attribute arrays. The flow helpers share one pattern: a collector writes into an
 * ObjectRef, collection ends or fails, and the catch block uses that ref and the caught exception
 * to decide whether to return, rethrow or merge errors. boundsInRoot depends on findRootNode, and
 * the three paragraph searches use the same half-open binary search.
 */
package app.util

import android.graphics.Matrix
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import i2.e_2
import i2.f
import i2.i_2
import io.intercom.android.R
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import km.b_2
import kotlinx.coroutines.flow.ReadonlySharedFlow
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import km.x_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.serialization.SerializationException
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.NodeCoordinator
import o1.n_2
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref.ObjectRef

class NavigationUtils : oj.a_2 {
    companion object {

        /**
         * If passed to obtainStyledAttributes, each attribute's position here becomes its index in
         * the returned TypedArray, e.g. destination is read at index 1, so reordering entries
         * shifts every lookup.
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

        /**
         * Read by position as well: name at index 0, defaultValue at 1, argType at 2 and nullable
         * at 3.
         */
        @JvmField
        val NavArgumentAttrs =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.defaultValue,
                R.attr.argType,
                R.attr.nullable
            )

        /**
         * autoVerify sits at index 0 and uri at index 3; the same positional rule applies.
         */
        @JvmField
        val NavDeepLinkAttrs =
            intArrayOf(
                android.R.attr.autoVerify,
                R.attr.action,
                R.attr.mimeType,
                R.attr.uri
            )

        /**
         * One entry, so the start destination is always read at index 0.
         */
        @JvmField
        val NavGraphAttrs =
            intArrayOf(
                R.attr.startDestination
            )

        /**
         * label at index 0, id at 1 and route at 2.
         */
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
            // Always throws. With subClassName "Foo" and a base class named Base, the message
            // reads "Class 'Foo' is not registered for polymorphic serialization in the scope of
            // 'Base'." followed by the sealed-or-register hint on a new line.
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

        /**
         * Copies the half-open range [startIndex, endIndex) into dst starting at dstOffset;
         * String.getChars throws IndexOutOfBoundsException when either range falls outside its
         * array.
         */
        @JvmStatic
        fun String.copyStringChars(dst: CharArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
            (this as java.lang.String).getChars(startIndex, endIndex, dst, dstOffset)

        // Bits 2, 4 and 8 of defaultsMask select the default velocity and frame times.
        @JvmStatic
        fun createFloatAnimatable(initialVelocity: Float, defaultsMask: Int): androidx.compose.animation.core.AnimationState<Float, AnimationVector1D> {
            // Example: defaultsMask 6 sets bits 2 and 4, so velocity becomes 0f and
            // lastFrameTimeNanos Long.MIN_VALUE, while finishedTimeNanos stays 0L.
            val velocity = if ((defaultsMask and 2) != 0) 0f else initialVelocity
            val lastFrameTimeNanos = if ((defaultsMask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTimeNanos = if ((defaultsMask and 8) != 0) Long.MIN_VALUE else 0L
            // The starting value is always 0f and isRunning always false; only velocity and the
            // two timestamps depend on the arguments.
            return androidx.compose.animation.core.AnimationState(Float.VectorConverter, 0f, AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, false)
        }

        /**
         * Puts val1's IEEE bits in the upper 32 bits and val2's in the lower 32, e.g.
         * packFloats(1f, 2f) gives 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val high = val1.toBits().toLong()
            // The 0xffffffff mask is required because Int.toLong sign-extends. Without it, a
            // negative val2 such as -1f (0xBF800000) would fill the upper half with ones and
            // corrupt val1.
            val packed = (val2.toBits().toLong() and 0xffffffffL) or (high shl 32)
            // value is not used
            @Suppress("UNUSED_VARIABLE")
            val unusedConstant = e_2.c
            return packed
        }

        @JvmStatic
        fun packFloatAlt(val1: Float, val2: Float): Long {
            // Uses the same bit layout as packFloats, so either result can be unpacked the same
            // way.
            val high = val1.toBits().toLong()
            val packed = (val2.toBits().toLong() and 0xffffffffL) or (high shl 32)
            // value is not used
            @Suppress("UNUSED_VARIABLE")
            val unusedConstant = f.d
            return packed
        }

        @JvmStatic
        fun <T> MutableStateFlow<T>.wrapAsStateFlow(): ReadonlyStateFlow<T> = ReadonlyStateFlow(this, null)

        @JvmStatic
        val n_2.boundsInParent: Rect
            get() {
                val parent = this.parentLayoutCoordinates
                if (parent != null) {
                    // The true argument asks localBoundingBoxOf to clip the box to the bounds of
                    // the layouts in between.
                    return parent.localBoundingBoxOf(this, true)
                }
                val size = this.f_3
                // With no parent, the rect starts at the origin, and its right edge is the upper
                // 32 bits of f_3 read as an int, e.g. 0x0000006400000032 gives 100f.
                return Rect(0f, 0f, (size shr 32).toInt().toFloat(), i_2.b(size).toFloat())
            }

        @JvmStatic
        val LayoutCoordinates.boundsInRoot: Rect
            get() {
                // The box is measured against the outermost coordinator found by findRootNode,
                // again clipped.
                val root = findRootNode(this)
                return root.localBoundingBoxOf(this, true)
            }

        @JvmStatic
        suspend fun <T> collectSafely(flow: kotlinx.coroutines.flow.Flow<T>, collector: kotlinx.coroutines.flow.FlowCollector<T>): Throwable? {
            // fromDownstream is passed to km.p_2 together with the collector, and the catch block
            // treats whatever it holds as the downstream error.
            val fromDownstream = ObjectRef<Throwable>()
            try {
                flow.collect(km.p_2(collector, fromDownstream))
            } catch (e: Throwable) {
                val downstreamError = fromDownstream.element
                // If the caught exception is the recorded downstream error, it skips straight to
                // the rethrow below, because that failure belongs to the caller's own collector.
                if (downstreamError == null || downstreamError != e) {
                    val job = coroutineContext[Job.Key]
                    // An exception that is this job's own cancellation cause is also rethrown
                    // unchanged, so cancellation is never returned as a value.
                    val cancelledWithCause = job != null && job.isCancelled &&
                            job.getCancellationException().let { it != null && it == e }
                    if (!cancelledWithCause) {
                        if (downstreamError == null) {
                            // Only an upstream failure with no downstream error is returned as a
                            // value. Normal completion returns null.
                            return e
                        }
                        if (e is CancellationException) {
                            // When both errors exist and the caught one is a cancellation, the
                            // downstream error wins and carries the cancellation as suppressed.
                            // Otherwise the upstream error is thrown and carries the downstream
                            // one.
                            downstreamError.addSuppressed(e)
                            throw downstreamError
                        }
                        e.addSuppressed(downstreamError)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices are 0 to size - 1, e.g. size 3 accepts 0 to 2 and rejects 3.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Allows index == size, the position just past the end, so size 3 accepts 0 to 3.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order. (-1, 10, 4) throws IndexOutOfBoundsException, while
            // (5, 2, 4) passes this check and then fails the order check with
            // IllegalArgumentException.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
            }
        }

        @JvmStatic
        fun androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>.copyAnimatable(): androidx.compose.animation.core.AnimationState<Float, AnimationVector1D> {
            // The velocity is copied into a new AnimationVector1D, so the copy and the source do
            // not share a velocity vector.
            val velocity = this.velocityVector.value
            val lastFrameTimeNanos = this.lastFrameTimeNanos
            val finishedTimeNanos = this.finishedTimeNanos
            val isRunning = this.isRunning
            return androidx.compose.animation.core.AnimationState(this.typeConverter, this.value, AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
        }

        @JvmStatic
        fun checkToIndex(i: Int, size: Int) {
            // Only the upper bound is checked: i == size passes, and negative values are not
            // rejected here.
            if (i > size) {
                throw IndexOutOfBoundsException("toIndex ($i) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun <T> TwoWayConverter<T, *>.invokeInline(p: T): androidx.compose.animation.core.AnimationVector {
            // newVector gives a fresh vector of the same dimension as the converted one, not p's
            // converted values.
            val vector = this.convertToVector.invoke(p) as androidx.compose.animation.core.AnimationVector
            return vector.newVector()
        }

        @JvmStatic
        fun <T> kotlinx.coroutines.flow.Flow<T>.composableFactoryInline(): kotlinx.coroutines.flow.Flow<T> {
            // value is not used
            @Suppress("UNUSED_VARIABLE")
            val defaultKeySelector = kotlinx.coroutines.flow.defaultKeySelector
            // A StateFlow is returned unchanged without any wrapping.
            if (this is StateFlow<*>) {
                return this
            }
            val keySelector = kotlinx.coroutines.flow.defaultKeySelector
            val areEquivalent = kotlinx.coroutines.flow.defaultAreEquivalent
            // Wrapping is skipped when this is already a b_2 whose e and f_3 are the very same
            // default selector and equivalence objects, compared by identity, so repeated calls do
            // not stack wrappers.
            if (this is b_2<*> && this.e === keySelector && this.f_3 === areEquivalent) {
                return this
            }
            return b_2(this)
        }

        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // Two nulls compare equal by identity. A null a with a non-null b gives false, and
            // otherwise a's own equals decides.
            return a === b || (a != null && a.equals(b))
        }

        @JvmStatic
        fun findParagraphIndex(
            offset: Int,
            paragraphList: ArrayList<ParagraphInfo>
        ): Int {
            // Requires paragraphs sorted by startIndex and not overlapping, each covering
            // [startIndex, endIndex). A hit returns its index, and a miss returns -(insertion
            // point + 1).
            var low = 0
            var high = paragraphList.size - 1
            while (low <= high) {
                // Infix ushr binds looser than +, so this is (low + high) ushr 1, and the unsigned
                // shift keeps mid non-negative even if the sum overflows.
                val mid = low + high ushr 1
                val paragraph = paragraphList[mid]
                when {
                    paragraph.startIndex > offset -> high = mid - 1
                    // Example with ranges [0,5) and [5,9): offset 5 first probes index 0, where
                    // endIndex 5 <= 5 moves low to 1, and then index 1 matches. Offset 12 ends
                    // with low 2 and returns -3.
                    paragraph.endIndex <= offset -> low = mid + 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphIndexByLine(
            line: Int,
            paragraphList: ArrayList<ParagraphInfo>
        ): Int {
            // Same search keyed on line ranges [startLineIndex, endLineIndex), so the paragraphs
            // must be sorted by line.
            var low = 0
            var high = paragraphList.size - 1
            while (low <= high) {
                val mid = low + high ushr 1
                val paragraph = paragraphList[mid]
                when {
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
                    // top is inclusive and bottom exclusive, so a y exactly on one paragraph's
                    // bottom belongs to the next paragraph.
                    paragraph.top > y -> high = mid - 1
                    paragraph.bottom <= y -> low = mid + 1
                    else -> return mid
                }
            }
            return -(low + 1) // no paragraph contains this y
        }

        // Walks up the parent chain, then follows the outer coordinators to the last one.
        @JvmStatic
        fun findRootNode(node: LayoutCoordinates): LayoutCoordinates {
            var current: LayoutCoordinates = node
            var parent: NodeCoordinator? = node.parentLayoutCoordinates
            while (parent != null) {
                current = parent
                parent = parent.parentLayoutCoordinates
            }
            // A topmost node that is not a NodeCoordinator is returned as it stands.
            var rootCoordinator: NodeCoordinator = current as? NodeCoordinator ?: return current
            // Only the coordinator at the top of the parent chain is followed outward through
            // wrappedBy; coordinators around lower nodes are never visited.
            var parentCoordinator: NodeCoordinator? = rootCoordinator.wrappedBy
            while (parentCoordinator != null) {
                rootCoordinator = parentCoordinator
                parentCoordinator = parentCoordinator.wrappedBy
            }
            return rootCoordinator
        }

        @JvmStatic
        suspend fun kotlinx.coroutines.flow.Flow<*>.firstElement(): Any? {
            // NULL acts as a sentinel so that a flow whose first element is null can still be told
            // apart from an empty flow.
            val result = ObjectRef<Any?>()
            result.element = kotlinx.coroutines.flow.internal.NULL
            val collector = x_2(result)
            try {
                this.collect(collector)
            } catch (e: AbortFlowException) {
                // An AbortFlowException owned by this collector is the planned early stop and is
                // swallowed. One owned by another collector belongs to an outer operator and must
                // keep propagating.
                if (e.owner !== collector) throw e
            }
            val value = result.element
            if (value === kotlinx.coroutines.flow.internal.NULL) {
                // Reached when the flow completed without the collector storing anything.
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        @JvmStatic
        suspend fun StateFlow<*>.firstMatching(predicate: kotlin.jvm.functions.Function2<*, *, *>): Any? {
            val result = ObjectRef<Any?>()
            result.element = kotlinx.coroutines.flow.internal.NULL
            // Mirrors firstElement; the predicate and result ref are both handed to km.y_2, and
            // the same owner check and sentinel test follow.
            val collector = km.y_2(predicate, result)
            try {
                this.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) throw e
            }
            val value = result.element
            if (value === kotlinx.coroutines.flow.internal.NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return value
        }

        @JvmStatic
        fun Class<*>.unwrapComponentHolder(holder: Any): Any? {
            // Class.cast throws ClassCastException if the component is not of this type.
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
            // Recurses, so a manager whose generatedComponent() is itself a manager gets unwrapped
            // again until a GeneratedComponent or a failing holder is reached.
            return this.unwrapComponentHolder(holder.generatedComponent())
        }

        @JvmStatic
        val LayoutCoordinates.centerOffset: Long
            get() {
                // value is not used
                @Suppress("UNUSED_VARIABLE")
                val unusedConstant = x0.c_2.e
                return this.Y(x0.c_2.b)
            }

        /**
         * Writes the 3 x 3 [matrix] into [values] as a 4 x 4 column-major matrix.
         * [values] must hold at least 16 elements.
         */
        @JvmStatic
        fun setFromMatrix4(matrix: Matrix, values: FloatArray) {
            // All nine 3 x 3 values are read into locals first, because the writes below overwrite
            // slots 0 to 8, e.g. slot 2 holds MTRANS_X until it becomes 0f.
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
            // Column 0 holds scaleX and skewY, and the x-perspective term goes in the bottom row.
            values[0] = scaleX
            values[1] = skewY
            values[2] = 0f
            values[3] = p

            values[4] = skewX
            values[5] = scaleY
            values[6] = 0f
            values[7] = q

            // Column 2 is the identity z column, so z passes through unchanged.
            values[8] = 0f
            values[9] = 0f
            values[10] = 1f
            values[11] = 0f

            // Translation fills rows 0 and 1 of the last column, and the perspective scale r lands
            // in the bottom-right slot 15.
            values[12] = t1
            values[13] = t2
            values[14] = 0f
            values[15] = r
        }

        @JvmStatic
        fun <T> shareInScope(flow: MutableSharedFlow<T>, scope: CoroutineScope, replay: Int): ReadonlySharedFlow<T> {
            val startMode = SharingStarted.Companion.a
            val sharing = com.google.gson.internal.c_2.i(flow, replay)
            // sharing.b and sharing.c fill MutableSharedFlow's extraBufferCapacity and
            // onBufferOverflow slots, with replay as given.
            val shared: MutableSharedFlow<T> = MutableSharedFlow(replay, sharing.b, sharing.c)
            // NO_VALUE is passed where stateInScope passes its initial value, since a shared flow
            // starts empty.
            val job = com.google.gson.internal.c_2.u(scope, sharing.d, sharing.a, shared, startMode, kotlinx.coroutines.flow.NO_VALUE)
            return ReadonlySharedFlow(shared, job)
        }

        @JvmStatic
        fun <T> stateInScope(flow: kotlinx.coroutines.flow.Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): ReadonlyStateFlow<T> {
            val sharing = com.google.gson.internal.c_2.i(flow, 1)
            // The state holds initialValue right away, so readers see it before the upstream
            // emits; replay is fixed at 1 above.
            val state: MutableStateFlow<T> = MutableStateFlow(initialValue)
            val job = com.google.gson.internal.c_2.u(scope, sharing.d, sharing.a, state, started, initialValue)
            return ReadonlyStateFlow(state, job)
        }
    }
}
