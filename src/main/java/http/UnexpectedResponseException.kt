/*
 * Error for an unexpected status, e.g. "Unexpected response 404 (Not Found)", plus ": body" when
 * the body is non-empty.
 */
package http

class UnexpectedResponseException(
  val statusCode: Int,
  val statusMessage: String,
  val body: String?
): Exception("Unexpected response $statusCode ($statusMessage)"
    + if(!body.isNullOrEmpty()) {": $body"} else {""}) {
}
