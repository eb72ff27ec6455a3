package eu.ralravik.multiplatform.repository.model.entity

/**
 * Side of a duel; the id is the one the feeds use (1 home, 2 away).
 */
enum class TeamSide(val id: Int) {
    HOME(1),
    AWAY(2);

    /** The other side of the duel. */
    fun opposite(): TeamSide = if (this == HOME) AWAY else HOME

    companion object {
        @JvmStatic
        fun fromId(id: Int): TeamSide? = entries.firstOrNull { it.id == id }

        @JvmStatic
        fun getById(id: Int): TeamSide? = fromId(id)
    }
}
