/*
 * Holds an outcome name, which may be null, and an integer channel.
 */
package outcomes

class OutcomeRecord(
    val name: String?,
    val channel: Int,
)
