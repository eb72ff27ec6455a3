/*
 * An HTTP response's headers, status code and body in two forms.
 */
package app.http

interface HttpResponse {
    val headers: Map<String, String>

    val bodyStream: BodyStream

    val body: ResponseBody

    val statusCode: Int
}
