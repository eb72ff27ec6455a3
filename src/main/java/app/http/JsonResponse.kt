package app.http

/**
 * The body is null when decoding failed or there was nothing to decode.
 */
data class JsonResponse(
    val headers: Map<String, String>,
    val statusCode: Int,
    val body: Any?,
)
