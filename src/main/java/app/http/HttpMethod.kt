package app.http

/**
 * HTTP verbs the clients send; [name] is passed to OkHttp as the request method.
 */
enum class HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
