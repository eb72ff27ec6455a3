/*
 * Holds a reply's headers, status code and decoded body together.
 */
package app.http

data class JsonResponse<out T>(
    val headers: Map<String, String>,
    val statusCode: Int,
    val body: T,
)
