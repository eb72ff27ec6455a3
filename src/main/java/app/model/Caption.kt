/*
 * Marker subtype whose only added member is a non-null string id.
 */
package app.model

interface Caption : Marker {
    val id: String
}
