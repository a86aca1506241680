/*
 * Exposes a sequence and counts it by full iteration on every getCount call.
 */
package app.util2

interface CountableSource<out T> {
    val sequence: Sequence<T>

    /**
     * Get the current count of the sequence.
     */
    fun getCount(): Int {
        var count = 0

        for (item in sequence) {
            count++

            if (count < 0) {
                throw ArithmeticException("Count overflow has happened.")
            }
        }

        return count
    }

}
