package repository

/**
 * A stored item; its id is the key storages and repositories look it up by.
 */
interface Entity {
    val id: String
}
