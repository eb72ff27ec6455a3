/*
 * Favourite team; the generated equals and hashCode use entityId and sportId.
 */
package eu.ralravik.multiplatform.data.favourites

data class MyTeam(

    override val entityId: String,

    override val sportId: Int,

) : MyFavorite(entityId, sportId)
