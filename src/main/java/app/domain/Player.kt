package app.domain

/**
 * A player the app keeps, known by its id.
 */
interface Player {
    val id: String
}
