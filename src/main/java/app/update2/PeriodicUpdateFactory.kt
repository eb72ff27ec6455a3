/*
 * Builds a MainDataStore whose mutable repository starts each key with UpdateDataInfo holding no
 * eTag and refresh time Long.MAX_VALUE, so the first refresh does not wait; fetchWithExpiry gets a
 * ten-minute duration.
 */
package app.update2

import kotlinx.datetime.Clock
import repository2.Cache
import repository2.StoreBuilderProxy
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PeriodicUpdateFactory : KeyMapper {

    override fun create(updateDataRepository: Cache<Any>): BaseStore = MainDataStore(
        updateDataRepository,
        StoreBuilderProxy.fetchWithExpiry({
            UpdateDataInfo(
                UpdateDataInfo.ETag(Long.MAX_VALUE, null),
                null,
                Clock.System.now().toEpochMilliseconds()
            )
        }, 10.toDuration(DurationUnit.MINUTES)).build()
    )
}
