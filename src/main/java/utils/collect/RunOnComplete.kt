/*
 * Wraps an optional completion callback, invoked only when it is non-null.
 */
package utils.collect

internal class RunOnComplete(private val action: (() -> Unit)?) {

    fun run() {
        action?.invoke()
    }

}
