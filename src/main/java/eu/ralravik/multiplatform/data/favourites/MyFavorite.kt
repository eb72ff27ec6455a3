/*
 * Sealed base for a favourite identified by entity id and sport id. createParticipant returns a
 * MyPlayer when isPlayerInTeam is true and a MyTeam otherwise.
 */
package eu.ralravik.multiplatform.data.favourites

sealed class MyFavorite(

    open val entityId: String,

    open val sportId: Int,

) {

    companion object {

        fun createParticipant(
            entityId: String,
            sportId: Int,
            isPlayerInTeam: Boolean,
        ): MyFavorite {
            return if (isPlayerInTeam) {
                MyPlayer(
                    entityId = entityId,
                    sportId = sportId,
                )
            } else {
                MyTeam(
                    entityId = entityId,
                    sportId = sportId,
                )
            }
        }
    }
}
