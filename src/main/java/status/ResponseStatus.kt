package status

/**
 * Where a request stands: answered, failed, under way, or over (after success or failure).
 * The static helpers give a status's index (0 success, 1 error, 2 loading, 3 finished), or -1
 * for none, as the observers switch on it.
 */
enum class ResponseStatus {
    SUCCESS,
    ERROR,
    LOADING,
    FINISHED;

    companion object {
        @JvmStatic
        fun ordinal(status: ResponseStatus?): Int = status?.ordinal ?: -1

        @JvmStatic
        fun toIndex(status: ResponseStatus?): Int = ordinal(status)

        @JvmStatic
        fun indexOf(status: ResponseStatus?): Int = ordinal(status)

        @JvmStatic
        fun ordinalOf(status: ResponseStatus?): Int = ordinal(status)

        @JvmStatic
        fun getCode(status: ResponseStatus?): Int = ordinal(status)

        @JvmStatic
        fun getStatusCode(status: ResponseStatus?): Int = ordinal(status)

        @JvmStatic
        fun toCode(status: ResponseStatus?): Int = ordinal(status)

        /** Whether the given bit is set in a status value (bit 1 of a campaign's status: its primary payload). */
        @JvmStatic
        fun isSet(value: Int, bit: Int): Boolean = (value and bit) != 0

        /** The case number a `when` over the status takes: 1 success, 2 error, 3 loading, 4 finished; 0 for none. */
        @JvmStatic
        fun caseOf(status: ResponseStatus?): Int = ordinal(status) + 1
    }
}
