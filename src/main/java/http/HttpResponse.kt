/*
 * Immutable result of a sent request, holding its status, parsed payload, headers and duration.
 */
package http

data class HttpResponse(
  val statusCode: Int,
  val statusMessage: String,
  val payload: Any?,
  val headers: HttpHeaders,
  val duration: Double,
)
