/*
 * Holds a value and a callback, and passes the value when run.
 */
package utils.collect

internal class ConsumeValue<T>(
    private val value: T,
    private val block: (T) -> Unit
) {

    fun run() {
        block.invoke(value)
    }

}
