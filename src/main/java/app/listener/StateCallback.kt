/*
 * Declares a pair of callbacks that mark a start and a stop.
 */
package app.listener

interface StateCallback {
    fun start()
    fun stop()
}
