/*
 * An exception type that carries only a caller-supplied message string.
 */
package app.error3

class MessageException (message : String) : Exception(message)
