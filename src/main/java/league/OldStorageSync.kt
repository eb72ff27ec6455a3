package league

/**
 * The older store of favourite leagues that SolnoBexStorage keeps in step: emptied (syncAll),
 * given a whole list, or given one league.
 */
interface OldStorageSync {
    fun syncAll()

    fun syncEntity(entity: MyLeagueEntity)

    fun syncEntities(entities: List<MyLeagueEntity>)
}
