/*
 * Unlike isSuccessful, only status 200 counts as ok here.
 */
package app.http

fun HttpResponse.isOk(): Boolean = statusCode == 200
