package app.update2

/**
 * Runs the main data reloads that an update asks for (changes: subscriber id to its reload) and
 * gives the update result with the resync map it leaves (existing: the resync map before).
 */
interface RefreshMainData {
    suspend fun merge(
        isReplace: Boolean,
        changes: Map<Any?, Any?>,
        existing: Map<Any?, Any?>,
        fetchResult: FetchResult = FetchResult.NoNewData()
    ): FetchResult
}
