/*
 * Attribution states; DIRECT and INDIRECT count as attributed, while UNATTRIBUTED and DISABLED do
 * not.
 */
package attribution

enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    val isDirect: Boolean
        get() = this == DIRECT

    val isAttributed: Boolean
        get() = isDirect || this == INDIRECT
}
