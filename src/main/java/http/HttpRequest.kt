/*
 * Describes one HTTP call and assembles it through a mutable Builder. Callers set headers, the
 * method with an optional body, and a required response reader, then build() passes these values
 * to an HttpRequest. The request later hands the raw response to that reader through readResponse.
 * Of the request's fields, only statusCode is mutable.
 */
package http

import java.net.URL

class HttpRequest(
  val method: HttpMethod,
  val url: URL,
  val headers: HttpHeaders,
  val body: RequestBody?,
  val reader: ResponseReader,
  val label: String?,
  val payload: Any?,
) {
  /**
   * Parsing is left entirely to the reader chosen at build time, so the result type depends on
   * that reader.
   */
  fun readResponse(response: RawResponse): Any = reader.read(response)

  /**
   * Starts at 0, and nothing in this class assigns it.
   */
  var statusCode: Int = 0

  data class Builder(
    val url: URL
  ) {
    constructor(url: String): this(URL(url))

    val headers: HeaderMap = HeaderMap()
    var body: RequestBody? = null
    var method: HttpMethod = HttpMethod.GET
    var reader: ResponseReader? = null
    var label: String? = null
    var payload: Any? = null

    /**
     * Throws IllegalStateException if setResponseReader was never called. The builder's own
     * HeaderMap is passed rather than copied, so later addHeader or setHeaders calls on this
     * builder also change the built request's headers.
     */
    fun build(): HttpRequest =  HttpRequest(
        method = method,
        url = url,
        headers = headers,
        body = body,
        reader = checkNotNull(reader) {
          "Builder is missing a response reader"
        },
        label = label,
        payload = payload
    )

    fun addHeader(name: String, value: String): Builder {
      headers.put(name, value)
      return this
    }

    /**
     * Replaces rather than merges: existing headers are cleared first, then each source field is
     * put, so a later field with the same name overwrites an earlier one.
     */
    fun setHeaders(headers: HttpHeaders): Builder {
      this.headers.clear()
      this.headers.addAll(headers)
      return this
    }

    fun setMethodBytes(method: HttpMethod, body: ByteArray, contentType: String): Builder {
      return setMethodBody(method, ByteArrayBody(body, contentType))
    }

    fun setMethodBody(method: HttpMethod, body: RequestBody?): Builder {
      // Only POST, PUT, PATCH and DELETE may carry a body. Any other method with a non-null body
      // throws IllegalArgumentException before any field changes, while GET with a null body
      // passes.
      when (method) {
        HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH, HttpMethod.DELETE -> Unit
        else -> require(body == null) {
          "Request requestBody cannot be used with $method method"
        }
      }

      this.method = method
      this.body = body
      return this
    }

    fun setMethodPayload(method: HttpMethod, payload: Any?): Builder {
      // A null payload yields no body, so setMethodPayload(GET, null) is accepted, while a
      // non-null payload needs a body-capable method.
      val body = payload?.let { ObjectBody(it) }
      return setMethodBody(method, body)
    }

    fun setResponseReader(responseReader: ResponseReader): Builder {
      this.reader = responseReader
      return this
    }
  }
}
