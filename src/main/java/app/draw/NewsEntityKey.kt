/*
 * Key pairing an entity id with its numeric entity type id.
 */
package app.draw

data class NewsEntityKey(
    val entityId: String,
    val entityTypeId: Int,
)
