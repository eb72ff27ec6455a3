package app.errors2

import java.io.IOException

/**
 * A server answered with a status other than OK; statusCode is the HTTP status it sent.
 */
class ApiException(val statusCode: Int) : IOException("Unexpected HTTP status $statusCode")
