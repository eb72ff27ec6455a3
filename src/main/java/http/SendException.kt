/*
 * Error carrying a failed send's status; its message appends the response body only when that body
 * is non-empty.
 */
package http

class SendException(
  val statusCode: Int,
  val statusMessage: String,
  val detail: String? = null,
  val responseBody: String? = null
): Exception("Send error: $statusCode ($statusMessage)"
    + if(!responseBody.isNullOrEmpty()) {": $responseBody"} else {""}) {
}
