/*
 * Holds a replaceable millisecond time source, defaulting to the system clock.
 */
package app.clock

object Clock {
    var currentTimeProvider: CurrentTimeFunction = CurrentTimeFunction
}
