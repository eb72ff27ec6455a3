/*
 * Success means any 2xx status; requireBody throws on a null body.
 */
package app.http

val JsonResponse<*>.isSuccessful: Boolean
    get() = statusCode in 200..299

fun <T> JsonResponse<T>.requireBody(): T & Any =
    body ?: throw IllegalStateException("Response body was expected, but it is null!")
