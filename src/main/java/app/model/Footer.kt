/*
 * Marker subtype adding just one member: a non-null string id.
 */
package app.model

interface Footer : Marker {
    val id: String
}
