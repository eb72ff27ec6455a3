package net.syvevex

import io.ktor.http.Headers

/**
 * One field of a multipart form: its name, its value (text, number, bytes or a byte source) and
 * the headers sent with it.
 */
data class FormPart(val key: String, val value: Any, val headers: Headers = Headers.Empty)
