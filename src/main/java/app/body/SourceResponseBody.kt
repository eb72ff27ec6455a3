/*
 * Wraps an already open BufferedSource as a ResponseBody and returns that same source from every
 * getSource call.
 */
package app.body

import okio.BufferedSource
import app.http.ResponseBody

class SourceResponseBody(
    val bufferedSource: BufferedSource
) : ResponseBody() {

    override fun getSource(): BufferedSource = bufferedSource

}
