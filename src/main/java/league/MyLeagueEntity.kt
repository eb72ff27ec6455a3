/*
 * A storable Entity record keyed by a string id, carrying an integer sportId.
 */
package league

import repository.Entity

data class MyLeagueEntity(
    override val id: String,
    val sportId: Int
) : Entity
