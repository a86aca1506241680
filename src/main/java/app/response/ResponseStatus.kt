/*
 * Pairs each response outcome with an integer code; the negative codes aren't HTTP statuses.
 */
package app.response

enum class ResponseStatus(val code: Int) {
    Success(200),
    UnSuccess(400),
    NetworkFail(599),
    BodyResponseNull(-1),
    FailParseJSON(-2)
}
