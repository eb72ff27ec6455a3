package app.model

/**
 * Entity that carries a string id: the participant's result. id is the name readers use.
 */
interface NamedEntity : Entity {
    val result: String?

    val id: String?
        get() = result
}
