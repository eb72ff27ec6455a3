package network

/**
 * How a request is sent: a GET, or a POST carrying a body.
 */
sealed class RequestMethod {
    object GetMethod : RequestMethod()

    data class PostMethod(val body: RequestBody) : RequestMethod()
}
