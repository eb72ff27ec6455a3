/*
 * Carries the message for link parameters that could not be decoded or were incomplete.
 */
package app.navigation6

class LinkResolveException(override val message: String): Exception(message)
