/*
 * Marker subtype that adds a single non-null string id, nothing else.
 */
package app.model

interface Heading : Marker {
    val id: String
}
