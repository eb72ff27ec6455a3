/*
 * Base feed error; extending IOException lets callers catch it alongside other I/O failures.
 */
package app.errors2

import java.io.IOException

open class FeedException(msg: String) : IOException(msg)
