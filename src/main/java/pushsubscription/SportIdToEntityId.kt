/*
 * Pairs an entity id with its sport id; equality covers both fields.
 */
package pushsubscription

data class SportIdToEntityId(
    val sportId: Int,
    val entityId: String,
)
