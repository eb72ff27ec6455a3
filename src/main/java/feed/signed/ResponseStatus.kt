package feed.signed

/**
 * The HTTP status code of a feed response.
 */
class ResponseStatus(private val code: Int) {
    fun code(): Int = code

    /**
     * Any 2xx code counts as success.
     */
    fun isSuccessful(): Boolean = code in 200..299
}
