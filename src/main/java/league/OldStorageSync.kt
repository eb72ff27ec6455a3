package league

/**
 * The older store of favourite leagues that SolnoBexStorage keeps in step: emptied, given a whole
 * list, or given one league.
 */
interface OldStorageSync {
    fun clear()

    fun syncAll(entities: List<MyLeagueEntity>)

    fun sync(entity: MyLeagueEntity)
}
