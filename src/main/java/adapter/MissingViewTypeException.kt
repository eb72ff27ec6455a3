/*
 * Thrown when a view type has no filler or view factory.
 */
package adapter

class MissingViewTypeException(msg: String) : Exception(msg)
