/*
 * Declares one main-data refresh that takes keyed update producers and each key's previous resync
 * data, and returns one load result of update data.
 */
package app.datastream

import data.load.FetchSource
import data.load.LoadResult

interface MainDataRefresher {

    /**
     * Without a result, NoNewData from SourceOfTruth is refreshed.
     */
    fun refreshMainData(
        force: Boolean,
        refreshMainDataMap: Map<String, () -> UpdateData?>,
        previousResyncDataMap: Map<String, UpdateData.ResyncData>,
        response: LoadResult<UpdateData> = LoadResult.NoNewData(FetchSource.SourceOfTruth),
    ): LoadResult<UpdateData>
}
