/*
 * Supplies an all-null result array with one slot per view state flow.
 */
package app.eventdetail.ads

import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

class ViewStateArrayFactory(private val viewStates: Array<out Flow<*>?>) : () -> Array<LoadResult<*>?> {

    override operator fun invoke(): Array<LoadResult<*>?> = arrayOfNulls(size = viewStates.size)
}
