package randomsource

import kotlin.random.Random

/** A Kotlin Random whose numbers come from the java.util.Random that [wrapped] returns. */
abstract class WrappedRandom : Random() {
    abstract fun wrapped(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else wrapped().nextInt().ushr(32 - bitCount)

    override fun nextInt(): Int = wrapped().nextInt()
}
