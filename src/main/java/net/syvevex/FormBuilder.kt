/*
 * Collects form fields in the order they are appended, each as a key, a value and headers, for
 * build() to turn into multipart parts.
 */
package net.syvevex

import io.ktor.client.request.forms.FormPart
import io.ktor.http.Headers

class FormBuilder {

    val parts = mutableListOf<FormPart<*>>()

    fun appendNumber(key: String, value: Number, headers: Headers = Headers.Empty) {
        parts.add(FormPart(key, value, headers))
    }

    fun appendString(key: String, value: String, headers: Headers = Headers.Empty) {
        parts.add(FormPart(key, value, headers))
    }

    /**
     * Unlike numbers and strings, byte parts have no default headers, so callers must pass them.
     */
    fun appendBytes(key: String, value: ByteArray, headers: Headers) {
        parts.add(FormPart(key, value, headers))
    }
}
