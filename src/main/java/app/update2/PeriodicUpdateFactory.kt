package app.update2

import kotlinx.datetime.Clock

class PeriodicUpdateFactory : KeyMapper {

    /**
     * The starting ETag uses Long.MAX_VALUE with a null second field, and the timestamp is the
     * current epoch milliseconds.
     */
    override fun create(updateDataRepository: pA.u_2): BaseStore = MainDataStore(
        updateDataRepository,
        pA.j_2.b.f({
            UpdateDataInfo(
                UpdateDataInfo.ETag(Long.MAX_VALUE, null),
                null,
                Clock.System.now().toEpochMilliseconds()
            )
        }, kotlin.time.b_2.s(10, GE.b_2.MINUTES)).build()
    )
}
