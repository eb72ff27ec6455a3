/*
 * Thrown when no item diff callback is registered for a view type.
 */
package adapter

class MissingDiffCallbackException(msg: String) : Exception(msg)
