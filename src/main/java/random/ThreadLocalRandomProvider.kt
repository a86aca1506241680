/*
 * Supplies the calling thread's ThreadLocalRandom each time wrapped is called.
 */
package random

import randomsource.WrappedRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : WrappedRandom() {
    override fun wrapped(): Random = ThreadLocalRandom.current()
}
