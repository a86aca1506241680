/*
 * Supplies the current wall-clock time as epoch milliseconds from System.currentTimeMillis.
 */
package app.clock

object CurrentTimeFunction : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
