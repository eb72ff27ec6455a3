/*
 * Looks up a bookmaker name for a duel by passing the duel's live bookmaker ids to the chooser,
 * which applies its own preference order. It does this only when the flag combined from `enabled`
 * and the interrupted-stage state is true.
 */
package app.zenrolin

import app.betting2.BooleanCombiner
import duel.detail.DuelDetailCommonModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BookmakerNameResolver(
    private val bookmakerChooser: BookmakerChooser,
    private val enabled: Boolean,
) : KoinComponent {

    private val helper: BooleanCombiner by inject()

    fun resolveBookmakerName(duelDetailCommonModel: DuelDetailCommonModel): String? {
        val combined = helper.combine(enabled, duelDetailCommonModel.isEventStageInterrupted)
        // When the combined flag is false, the model becomes null and the method returns null.
        val commonModel = duelDetailCommonModel.takeIf { combined }
        // Ids are turned into strings because the chooser matches string ids.
        return commonModel?.bookmaker?.liveBookmakerIds?.let { liveBookmakerIds ->
            bookmakerChooser.findFirstAvailable(liveBookmakerIds.mapTo(HashSet()) { it.toString() })
        }
    }
}
