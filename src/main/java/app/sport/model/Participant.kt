/*
 * Holds a participant's id, display name and image.
 */
package app.sport.model

data class Participant(val id: String, val name: String, val image: Image2)
