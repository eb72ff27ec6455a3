package app.countdown

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import viewstate.ModelState

/**
 * Re-emits a list's loaded pages over time (e.g. when a countdown or a highlight runs out), so the
 * rows built from them are redrawn; results other than data pass through.
 */
interface Throttler {
    fun throttle(flow: Flow<LoadResult<List<ModelState<*>>>>): Flow<LoadResult<List<ModelState<*>>>>
}
