/*
 * IOException subtype carrying only a message and no cause.
 */
package app.error

import java.io.IOException

class ContentException(msg: String) : IOException(msg)
