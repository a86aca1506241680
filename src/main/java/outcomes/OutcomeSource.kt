/*
 * Pairs a direct and an indirect outcome source body, both nullable and mutable, and renders both
 * in toString.
 */
package outcomes

class OutcomeSource(var directBody: OutcomeSourceBody?, var indirectBody: OutcomeSourceBody?) {
    override fun toString(): String {
        return "OSOutcomeSource{" +
            "directBody=" + directBody +
            ", indirectBody=" + indirectBody +
            '}'
    }
}
