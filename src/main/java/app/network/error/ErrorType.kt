/*
 * Marker type for error kinds; its two singleton objects report fixed names through toString.
 */
package app.network.error

interface ErrorType {
    object JsonMappingErrorType : ErrorType {
        override fun toString(): String { return "JsonMappingException" }
    }
    object UnexpectedErrorType : ErrorType {
        override fun toString(): String { return "UnexpectedErrorType" }
    }
}
