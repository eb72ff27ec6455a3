/*
 * Request content that streams its bytes through writeTo; readText buffers them in memory and
 * decodes them as UTF-8.
 */
package http

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import kotlin.text.Charsets

interface RequestBody {
  val contentType: String

  fun readText(): String {
    val stream = ByteArrayOutputStream()
    writeTo(stream)
    return stream.toByteArray().toString(Charsets.UTF_8)
  }

  fun writeTo(output: OutputStream)
}
