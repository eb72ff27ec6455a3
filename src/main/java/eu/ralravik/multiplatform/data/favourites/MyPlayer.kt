/*
 * Favourite player; the generated equals and hashCode use entityId and sportId.
 */
package eu.ralravik.multiplatform.data.favourites

data class MyPlayer(

    override val entityId: String,

    override val sportId: Int,

) : MyFavorite(entityId, sportId)
