/*
 * Adapts a Reader to BodyStream by passing read and close through.
 */
package app.sport.status

import app.http.BodyStream

import java.io.Reader

class ReaderSource(private val reader: Reader) : BodyStream {
    override fun read(): Int = reader.read()
    override fun close() = reader.close()
}
