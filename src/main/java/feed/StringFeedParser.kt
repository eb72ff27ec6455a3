package feed

/**
 * Turns a fetched body into a result; a failed fetch or an HTTP error status is turned into a
 * result too, so the caller always gets one.
 */
interface StringFeedParser<INPUT, RESULT> {
    fun onSuccess(input: INPUT): RESULT

    fun onError(exception: Exception): RESULT

    fun onHttpError(statusCode: Int): RESULT
}
