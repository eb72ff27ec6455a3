/*
 * Outcome of the feed parse: either a list of votes or an empty marker, each stamped with epoch
 * milliseconds at creation.
 */
package app.brarora

import app.datastream.Timestamped
import eu.ralravik.multiplatform.repository.model.renleRen.RenleRenModel
import kotlinx.datetime.Clock

sealed class RenleRenResult(
    override val timestamp: Long = Clock.System.now().toEpochMilliseconds()
) : Timestamped {
    data class Success(val votes: List<RenleRenModel>) : RenleRenResult()
    /**
     * Empty is a singleton object, so its timestamp is taken once, when the object is first
     * initialized, and not on each failure.
     */
    object Empty : RenleRenResult()
}
